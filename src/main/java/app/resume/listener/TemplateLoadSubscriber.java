/*
 * Finishes a template load. It shows the resume's title in the toolbar, or clears it when
 * personalInfo is null, then dismisses the progress dialog and, when HTML was rendered, shows it
 * in the WebView.
 */
package app.resume.listener;

import android.app.ProgressDialog;

import com.evnenix.resumebuilder.HtmlTemplate;

import java.util.Objects;

public final class TemplateLoadSubscriber implements io.reactivex.functions.Consumer<Object>
{
    public final HtmlTemplate template;

    public final ProgressDialog progressDialog;


    public TemplateLoadSubscriber(HtmlTemplate template, ProgressDialog progressDialog) {
        this.template = template;
        this.progressDialog = progressDialog;
    }
    @Override
    public final void accept(Object result)
    {
        var titleView = template.getBinding().toolbar.title;
        var resumeListEntity = template.personalInfo;
        titleView.setText(resumeListEntity != null ? resumeListEntity.title : null);
        progressDialog.dismiss();
        // A null renderedHtml, for example after an unknown templateIndex, leaves the WebView
        // unchanged.
        if (template.renderedHtml != null) {
            var webView = template.getBinding().webview;
            var renderedHtml = template.renderedHtml;
            Objects.requireNonNull(renderedHtml);
            // A null base URL makes the WebView resolve relative links in the HTML against
            // about:blank.
            webView.loadDataWithBaseURL(null, renderedHtml, "text/html", "UTF-8", null);
        }
    }
}
