package app.resume.listener;

import app.resume.model.OtherEntity;

import com.evnenix.resumebuilder.HtmlTemplate;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Loads every section of one resume and renders it to HTML; the result is stored in
 * template.resumeTitle, and call always returns false.
 */
public final class TemplateLoader implements Callable<Object>
{
    public final HtmlTemplate template;

    public TemplateLoader(HtmlTemplate template) {
        this.template = template;
    }

    @Override
    public final Object call()
    {
        // load the resume's data and render the selected template in the background
        template.personalInfo = HtmlTemplate.getDatabase(template).getResumeDao().findById(Objects.requireNonNull(template.pageCount));
        // template.pageCount is the resume id for every query; requireNonNull throws if it is
        // null.
        template.educations = HtmlTemplate.getDatabase(template).getEducationDao().findAllByResumeId(Objects.requireNonNull(template.pageCount));
        template.experiences = HtmlTemplate.getDatabase(template).getWorkHistoryDao().getByResumeId(Objects.requireNonNull(template.pageCount));
        template.projects = HtmlTemplate.getDatabase(template).getProjectDao().getByResumeId(Objects.requireNonNull(template.pageCount));
        template.references = HtmlTemplate.getDatabase(template).getReferenceDao().getByResumeId(Objects.requireNonNull(template.pageCount));
        template.certifications = HtmlTemplate.getDatabase(template).getSectionDao().findAllByResumeId(Objects.requireNonNull(template.pageCount));
        // The section rows are split by typeSkill: 2 into achievements, 0 into skills, 3 into
        // hobbies and 1 into hobbies2.
        var certifications = template.certifications;
        ArrayList<OtherEntity> achievements = null;
        // If the query returned null, every split list stays null rather than empty; rows with a
        // null typeSkill go into none of them.
        if (certifications != null) {
            achievements = new ArrayList<>();
            for (Object element : certifications) {
                var typeSkill = ((OtherEntity) element).typeSkill;
                if (typeSkill != null && typeSkill == 2)
                    achievements.add((OtherEntity) element);
            }
        }
        template.achievements = achievements;
        var certifications2 = template.certifications;
        ArrayList<OtherEntity> skills = null;
        if (certifications2 != null) {
            skills = new ArrayList<>();
            for (Object element : certifications2) {
                var typeSkill = ((OtherEntity) element).typeSkill;
                if (typeSkill != null && typeSkill == 0)
                    skills.add((OtherEntity) element);
            }
        }
        template.skills = skills;
        var certifications3 = template.certifications;
        ArrayList<OtherEntity> hobbies = null;
        if (certifications3 != null) {
            hobbies = new ArrayList<>();
            for (Object element : certifications3) {
                var typeSkill = ((OtherEntity) element).typeSkill;
                if (typeSkill != null && typeSkill == 3)
                    hobbies.add((OtherEntity) element);
            }
        }
        template.hobbies = hobbies;
        var certifications4 = template.certifications;
        ArrayList<OtherEntity> hobbies2 = null;
        if (certifications4 != null) {
            hobbies2 = new ArrayList<>();
            for (Object element : certifications4) {
                var typeSkill = ((OtherEntity) element).typeSkill;
                if (typeSkill != null && typeSkill == 1)
                    hobbies2.add((OtherEntity) element);
            }
        }
        template.hobbies2 = hobbies2;
        // the counter selects which HTML template gets filled in
        int counter = template.counter;
        String html;
        // Counters 0 to 10 each use a different fill method, and the counter is also passed to
        // readIndexHtml. Any other value returns before resumeTitle is set, so it keeps its
        // previous value.
        if (counter == 0)
            html = template.fillTemplate6(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, counter)));
        else if (counter == 1)
            html = template.fillTemplate3(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, counter)));
        else if (counter == 2)
            html = template.buildHtml3(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, counter)));
        else if (counter == 3)
            html = template.buildHtml2(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, counter)));
        else if (counter == 4)
            html = template.fillTemplate2(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, counter)));
        else if (counter == 5)
            html = template.fillTemplate(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, counter)));
        else if (counter == 6)
            html = template.fillTemplate4(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, counter)));
        else if (counter == 7)
            html = template.render(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, counter)));
        else if (counter == 8)
            html = template.populatePlaceholders(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, counter)));
        else if (counter == 9)
            html = template.buildHtml(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, counter)));
        else if (counter == 10)
            html = template.fillTemplate5(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, counter)));
        else
            return false;
        // resumeTitle holds the rendered HTML, not a title; TemplateLoadSubscriber loads it into
        // the WebView.
        template.resumeTitle = html;
        return false;
    }

}
