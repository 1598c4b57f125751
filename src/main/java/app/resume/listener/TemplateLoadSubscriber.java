package app.resume.listener;

import android.app.ProgressDialog;

import com.evnenix.resumebuilder.HtmlTemplate;

import java.util.Objects;

/**
 * Shows what TemplateLoader stored: the resume title, then the rendered HTML, and closes the
 * progress dialog.
 */
public final class TemplateLoadSubscriber<T> implements o.a.h.b<Object>
{
    public final HtmlTemplate template;

    public final q.i.b.e_2 progressDialog;


    public TemplateLoadSubscriber(HtmlTemplate template, q.i.b.e_2 progressDialog) {
        this.template = template;
        this.progressDialog = progressDialog;
    }
    @Override
    public final void a(Object it)
    {
        var tv = template.getBinding().p.n;
        var resumeListEntity = template.personalInfo;
        tv.setText(resumeListEntity != null ? resumeListEntity.title : null);
        ((ProgressDialog)progressDialog.m).dismiss();
        // A null resumeTitle, for example after an unknown counter, leaves the WebView unchanged.
        if (template.resumeTitle != null) {
            var webView = template.getBinding().q;
            var resumeTitle = template.resumeTitle;
            Objects.requireNonNull(resumeTitle);
            webView.loadDataWithBaseURL((String)null, resumeTitle, "text/html", "UTF-8", null);
        }
    }
}
