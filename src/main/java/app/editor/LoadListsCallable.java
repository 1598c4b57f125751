/*
 * Refills the host fragment's five section lists from the section DAO, one findByType query per
 * type code 0 to 4, all keyed by the host's resumeId. Each list is cleared right before its
 * addAll, so running the callable again replaces the contents rather than appending duplicates.
 * The lists belong to the host, so callers see the new contents only after call returns.
 */
package app.editor;

import app.resume.model.OtherEntity;

import java.util.List;
import java.util.concurrent.Callable;

public final class LoadListsCallable<V> implements Callable<Object> {
    public final OtherFragment host;

    @Override
    public final Object call() {
        this.host.getTechSkillList().clear();
        // Type code 0 fills getTechSkillList; codes 1 to 4 go to the area, achievement, hobby and
        // personal lists in that order.
        List<OtherEntity> techSkills = this.host.getDatabase().getSectionDao().findByType(0, this.host.getResumeId());
        this.host.getTechSkillList().addAll(techSkills);
        this.host.getAreaList().clear();
        List<OtherEntity> areas = this.host.getDatabase().getSectionDao().findByType(1, this.host.getResumeId());
        this.host.getAreaList().addAll(areas);
        this.host.getAchievementList().clear();
        List<OtherEntity> achievements = this.host.getDatabase().getSectionDao().findByType(2, this.host.getResumeId());
        this.host.getAchievementList().addAll(achievements);
        this.host.getHobbyList().clear();
        List<OtherEntity> hobbies = this.host.getDatabase().getSectionDao().findByType(3, this.host.getResumeId());
        this.host.getHobbyList().addAll(hobbies);
        this.host.getPersonalList().clear();
        List<OtherEntity> personalStrengths = this.host.getDatabase().getSectionDao().findByType(4, this.host.getResumeId());
        this.host.getPersonalList().addAll(personalStrengths);
        // The Boolean only completes the Callable; the lists are the real result.
        return Boolean.FALSE;
    }

    public LoadListsCallable(OtherFragment fragment) {
        this.host = fragment;
    }
}
