package app.resume.listener;

import app.resume.model.OtherEntity;

import com.evnenix.resumebuilder.HtmlTemplate;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Loads every section of one resume and renders it to HTML; the result is stored in
 * template.renderedHtml, and call always returns false.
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
        template.personalInfo = HtmlTemplate.getDatabase(template).getResumeDao().findById(Objects.requireNonNull(template.resumeId));
        // template.resumeId is the resume id for every query; requireNonNull throws if it is
        // null.
        template.educations = HtmlTemplate.getDatabase(template).getEducationDao().findAllByResumeId(Objects.requireNonNull(template.resumeId));
        template.experiences = HtmlTemplate.getDatabase(template).getWorkHistoryDao().getByResumeId(Objects.requireNonNull(template.resumeId));
        template.projects = HtmlTemplate.getDatabase(template).getProjectDao().getByResumeId(Objects.requireNonNull(template.resumeId));
        template.references = HtmlTemplate.getDatabase(template).getReferenceDao().getByResumeId(Objects.requireNonNull(template.resumeId));
        template.sectionItems = HtmlTemplate.getDatabase(template).getSectionDao().findAllByResumeId(Objects.requireNonNull(template.resumeId));
        // The section rows are split by typeSkill: 2 into achievements, 0 into skills, 3 into
        // hobbies and 1 into interests.
        var sectionItems = template.sectionItems;
        ArrayList<OtherEntity> achievements = null;
        // If the query returned null, every split list stays null rather than empty; rows with a
        // null typeSkill go into none of them.
        if (sectionItems != null) {
            achievements = new ArrayList<>();
            for (OtherEntity element : sectionItems) {
                var typeSkill = element.typeSkill;
                if (typeSkill != null && typeSkill == 2)
                    achievements.add(element);
            }
        }
        template.achievements = achievements;
        ArrayList<OtherEntity> skills = null;
        if (sectionItems != null) {
            skills = new ArrayList<>();
            for (OtherEntity element : sectionItems) {
                var typeSkill = element.typeSkill;
                if (typeSkill != null && typeSkill == 0)
                    skills.add(element);
            }
        }
        template.skills = skills;
        ArrayList<OtherEntity> hobbies = null;
        if (sectionItems != null) {
            hobbies = new ArrayList<>();
            for (OtherEntity element : sectionItems) {
                var typeSkill = element.typeSkill;
                if (typeSkill != null && typeSkill == 3)
                    hobbies.add(element);
            }
        }
        template.hobbies = hobbies;
        ArrayList<OtherEntity> interests = null;
        if (sectionItems != null) {
            interests = new ArrayList<>();
            for (OtherEntity element : sectionItems) {
                var typeSkill = element.typeSkill;
                if (typeSkill != null && typeSkill == 1)
                    interests.add(element);
            }
        }
        template.interests = interests;
        // the templateIndex selects which HTML template gets filled in
        int templateIndex = template.templateIndex;
        String html;
        // Indexes 0 to 10 each use a different fill method, and the index is also passed to
        // readIndexHtml. Any other value returns before renderedHtml is set, so it keeps its
        // previous value.
        if (templateIndex == 0)
            html = template.fillTemplate0(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, templateIndex)));
        else if (templateIndex == 1)
            html = template.fillTemplate1(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, templateIndex)));
        else if (templateIndex == 2)
            html = template.fillTemplate2(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, templateIndex)));
        else if (templateIndex == 3)
            html = template.fillTemplate3(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, templateIndex)));
        else if (templateIndex == 4)
            html = template.fillTemplate4(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, templateIndex)));
        else if (templateIndex == 5)
            html = template.fillTemplate5(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, templateIndex)));
        else if (templateIndex == 6)
            html = template.fillTemplate6(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, templateIndex)));
        else if (templateIndex == 7)
            html = template.fillTemplate7(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, templateIndex)));
        else if (templateIndex == 8)
            html = template.fillTemplate8(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, templateIndex)));
        else if (templateIndex == 9)
            html = template.fillTemplate9(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, templateIndex)));
        else if (templateIndex == 10)
            html = template.fillTemplate10(Objects.requireNonNull(HtmlTemplate.readIndexHtml(template, templateIndex)));
        else
            return false;
        // TemplateLoadSubscriber loads renderedHtml into the WebView.
        template.renderedHtml = html;
        return false;
    }

}
