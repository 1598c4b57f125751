/*
 * Exposes the skills screen's five image buttons and five recycler views, one pair per section
 * such as technical skills or hobbies, as final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SkillsBinding extends ViewDataBinding {
  public final ImageButton imgAchievement;

  public final ImageButton imgAreaOfInterest;

  public final ImageButton imgHobby;

  public final ImageButton imgPersonalStrength;

  public final ImageButton imgTechSkill;

  public final RecyclerView recyAchivements;

  public final RecyclerView recyAreaOfInterest;

  public final RecyclerView recyHobby;

  public final RecyclerView recyPersonalStrenght;

  public final RecyclerView recyTechnicalSkill;

  /**
   * Parameters run in alphabetical order of view name rather than layout order; SkillsBindingImpl
   * casts its slots in this same order, so a new view must be added in both places at matching
   * positions.
   */
  public SkillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, ImageButton imgAchievement, ImageButton imgAreaOfInterest,
      ImageButton imgHobby, ImageButton imgPersonalStrength, ImageButton imgTechSkill,
      RecyclerView recyAchievements, RecyclerView recyAreaOfInterest, RecyclerView recyHobby,
      RecyclerView recyPersonalStrength, RecyclerView recyTechnicalSkill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAchievement = imgAchievement;
    this.imgAreaOfInterest = imgAreaOfInterest;
    this.imgHobby = imgHobby;
    this.imgPersonalStrength = imgPersonalStrength;
    this.imgTechSkill = imgTechSkill;
    this.recyAchivements = recyAchievements;
    this.recyAreaOfInterest = recyAreaOfInterest;
    this.recyHobby = recyHobby;
    this.recyPersonalStrenght = recyPersonalStrength;
    this.recyTechnicalSkill = recyTechnicalSkill;
  }
}
