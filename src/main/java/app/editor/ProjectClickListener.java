/*
 * Handles every click on the project editor screen with one View.OnClickListener, choosing the
 * action by the index given at construction: 0 back, 1 save, 2 start date, 3 end date, matching
 * the order in which AddProjectFragment.onCreateView wires them. Back notifies the fragment's
 * callback and target fragment, then pops the back stack. Save checks title, description and role
 * in that order and shows a toast for the first blank one. Otherwise it copies all six inputs into
 * a new ProjectEntity and hands it to an asynchronous save. The date cases parse the stored
 * "month-year" value to choose where the picker opens.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.FragmentAddProjectBinding;
import app.resume.model.ProjectEntity;

import com.evnenix.resumebuilder.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Objects;

public final class ProjectClickListener implements View.OnClickListener {

    /**
     * Typed as Object and cast to AddProjectFragment in every case, so any other object makes the
     * cast throw ClassCastException on click.
     */
    public final Object fragment;

    /**
     * Selects the branch in onClick; values outside 0 to 3 reach the default case.
     */
    public final int index;

    /**
     * The same fragment instance is shared by all four listeners that onCreateView creates.
     */
    public ProjectClickListener(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            // The callback is notified first. Then RESULT_OK goes to the target fragment if there
            // is one.
            case 0:
                ((AddProjectFragment) fragment).saveFragmentData.onToggled(true);
                Context context = ((AddProjectFragment) fragment).getContext();
                // The intent only names the fragment class and carries no extras, so the result is
                // just the request code and RESULT_OK.
                Intent intent = new Intent(context, AddProjectFragment.class);
                // getTargetFragment returns null when no target was set, and then only the
                // callback and the pop run.
                Fragment targetFragment = ((AddProjectFragment) fragment).getTargetFragment();
                if (targetFragment != null) {
                    targetFragment.onActivityResult(((AddProjectFragment) fragment).getTargetRequestCode(), Activity.RESULT_OK, intent);
                }
                // Popped last, so the callback and the target fragment have already run while this
                // fragment is still on the back stack.
                FragmentManager fragmentManager = ((AddProjectFragment) fragment).getFragmentManager();
                if (fragmentManager != null) {
                    // popBackStack only enqueues the pop, so the fragment is removed after onClick
                    // has returned.
                    fragmentManager.popBackStack();
                }
                return;

            case 1:
                // The fragment's public binding field is read directly, so each null check below
                // is done inline rather than through getBinding.
                AddProjectFragment addProjectFragment = (AddProjectFragment) fragment;
                FragmentAddProjectBinding binding = addProjectFragment.binding;
                if (binding != null) {
                    Editable titleText = binding.titleInput.getText();
                    boolean blank;
                    // Kotlin isBlank treats empty text and text made only of whitespace as blank,
                    // so "   " fails the check just like "".
                    if (titleText != null && !StringsKt.isBlank(titleText)) {
                        blank = false;
                    } else {
                        blank = true;
                    }

                    // blank now holds the title result. Description is checked only when the title
                    // passed, and role only when both passed, so at most one toast appears per
                    // click and blank ends true if any check failed.
                    if (blank) {
                        Activity titleActivity = addProjectFragment.getActivity();
                        Objects.requireNonNull(titleActivity);
                        // Inflated with no parent and set as the toast's view, so the message
                        // shows in the custom_toast layout's txtvw view. The requireNonNull above
                        // throws NullPointerException if the fragment has lost its activity.
                        View titleLayout = titleActivity.getLayoutInflater().inflate(R.layout.custom_toast, null);
                        TextView titleMessage = titleLayout.findViewById(R.id.txtvw);
                        titleMessage.setText("Please Enter Project Title.");
                        Toast titleToast = new Toast(titleActivity);
                        titleToast.setDuration(Toast.LENGTH_LONG);
                        titleToast.setView(titleLayout);
                        titleToast.show();
                    } else {
                        FragmentAddProjectBinding descBinding = addProjectFragment.binding;
                        if (descBinding != null) {
                            Editable descText = descBinding.descriptionInput.getText();
                            if (descText != null && !StringsKt.isBlank(descText)) {
                                blank = false;
                            } else {
                                blank = true;
                            }

                            if (blank) {
                                Activity descActivity = addProjectFragment.getActivity();
                                Objects.requireNonNull(descActivity);
                                View descLayout = descActivity.getLayoutInflater().inflate(R.layout.custom_toast, null);
                                TextView descMessage = descLayout.findViewById(R.id.txtvw);
                                descMessage.setText("Please Enter Project Description.");
                                Toast descToast = new Toast(descActivity);
                                descToast.setDuration(Toast.LENGTH_LONG);
                                descToast.setView(descLayout);
                                descToast.show();
                            } else {
                                FragmentAddProjectBinding roleBinding = addProjectFragment.binding;
                                if (roleBinding != null) {
                                    Editable roleText = roleBinding.roleInput.getText();
                                    if (roleText != null && !StringsKt.isBlank(roleText)) {
                                        blank = false;
                                    } else {
                                        blank = true;
                                    }

                                    if (blank) {
                                        Activity roleActivity = addProjectFragment.getActivity();
                                        Objects.requireNonNull(roleActivity);
                                        View roleLayout = roleActivity.getLayoutInflater().inflate(R.layout.custom_toast, null);
                                        TextView roleMessage = roleLayout.findViewById(R.id.txtvw);
                                        roleMessage.setText("Please Enter Project Role.");
                                        Toast roleToast = new Toast(roleActivity);
                                        roleToast.setDuration(Toast.LENGTH_LONG);
                                        roleToast.setView(roleLayout);
                                        roleToast.show();
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                            throw null;
                        }
                    }

                    // only save when title, description and role are all filled in
                    if (!blank) {
                        Objects.requireNonNull(addProjectFragment);

                        // The catch covers only exceptions thrown on this thread while the entity
                        // is built and the chain is subscribed; work on the io thread reports
                        // through the Observable, not here.
                        try {
                            int projectId = addProjectFragment.projectId;
                            // A fresh entity replaces addProjectFragment.project, so every saved
                            // field is read from the on-screen text rather than carried over from
                            // the previous entity.
                            ProjectEntity newProject = new ProjectEntity(projectId, null, null, null, null, null, null, null, 254);
                            addProjectFragment.project = newProject;
                            // The id and resumeId both come from the fragment, so a saved entity
                            // keeps the id passed to the fragment's constructor (0 for a new
                            // project) and the resume id given with it.
                            newProject.projectId = projectId;
                            newProject.resumeId = addProjectFragment.resumeId;
                            // Each field is read back through addProjectFragment.project, which
                            // now holds newProject, so these objectProject checks find it set on
                            // this thread.
                            ProjectEntity titleProject = addProjectFragment.project;
                            if (titleProject != null) {
                                FragmentAddProjectBinding titleBinding = addProjectFragment.binding;
                                if (titleBinding != null) {
                                    // String.valueOf turns the Editable into its text; a null
                                    // Editable would become the four letters "null".
                                    titleProject.projectTitle = String.valueOf(titleBinding.titleInput.getText());
                                    ProjectEntity descProject = addProjectFragment.project;
                                    if (descProject != null) {
                                        FragmentAddProjectBinding descInputBinding = addProjectFragment.binding;
                                        if (descInputBinding != null) {
                                            descProject.projectDesc = String.valueOf(descInputBinding.descriptionInput.getText());
                                            ProjectEntity roleProject = addProjectFragment.project;
                                            if (roleProject != null) {
                                                FragmentAddProjectBinding roleInputBinding = addProjectFragment.binding;
                                                if (roleInputBinding != null) {
                                                    roleProject.projectRole = String.valueOf(roleInputBinding.roleInput.getText());
                                                    ProjectEntity fromProject = addProjectFragment.project;
                                                    if (fromProject != null) {
                                                        FragmentAddProjectBinding fromBinding = addProjectFragment.binding;
                                                        if (fromBinding != null) {
                                                            // The saved start date is the input's displayed
                                                            // label, such as "March 2020", which replaces any
                                                            // "3-2020" value the picker wrote. Case 2 below
                                                            // parses a stored value only when it contains a
                                                            // dash.
                                                            fromProject.projectFrom = String.valueOf(fromBinding.fromDateInput.getText());
                                                            ProjectEntity toProject = addProjectFragment.project;
                                                            if (toProject != null) {
                                                                FragmentAddProjectBinding toBinding = addProjectFragment.binding;
                                                                if (toBinding != null) {
                                                                    // Likewise projectTo takes the end input's label,
                                                                    // not the "month-year" form.
                                                                    toProject.projectTo = String.valueOf(toBinding.toDateInput.getText());
                                                                    ProjectEntity teamProject = addProjectFragment.project;
                                                                    if (teamProject != null) {
                                                                        FragmentAddProjectBinding teamBinding = addProjectFragment.binding;
                                                                        if (teamBinding != null) {
                                                                            // Team size is copied as typed, empty or not,
                                                                            // because it is not among the three checked fields.
                                                                            teamProject.projectTeamSize = String.valueOf(teamBinding.teamSizeInput.getText());
                                                                            // SaveProjectTask runs on the io scheduler with the
                                                                            // fragment, and ProjectSavedConsumer receives its
                                                                            // result on the main thread after onClick has
                                                                            // returned.
                                                                            Observable.fromCallable(new SaveProjectTask<>(addProjectFragment)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProjectSavedConsumer<>(addProjectFragment));
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("objectProject");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("objectProject");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("objectProject");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("objectProject");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("objectProject");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("objectProject");
                                throw null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    return;
                } else {
                    // The binding is null only before onCreateView; then
                    // UninitializedPropertyAccessException is thrown, and the throw null after it
                    // is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                    throw null;
                }

            case 2:
                // A new project (id 0) always opens the picker at the current month, even if a
                // start date was already picked on this screen.
                if (((AddProjectFragment) fragment).projectId == 0) {
                    ((AddProjectFragment) fragment).showStartDatePicker(0, 0);
                    return;
                }

                // stored dates have the form "month-year"
                if (((AddProjectFragment) fragment).getProject().projectFrom != null) {
                    String fromDate = ((AddProjectFragment) fragment).getProject().projectFrom;
                    Objects.requireNonNull(fromDate);
                    if (StringsKt.contains(fromDate, "-", false)) {
                        String startDate = ((AddProjectFragment) fragment).getProject().projectFrom;
                        Objects.requireNonNull(startDate);
                        // Splitting "3-2020" gives ["3", "2020"]: part 1 is the year and part 0
                        // the 1-based month, so the picker opens in 2020 at index 2. Parts after
                        // the second are ignored, and a part that is not a number, such as the
                        // empty part of "2020-", makes parseInt throw NumberFormatException.
                        List<String> fromParts = StringsKt.split(startDate, new String[]{"-"}, false, 0);
                        ((AddProjectFragment) fragment).showStartDatePicker(Integer.parseInt(fromParts.get(1)), Integer.parseInt(fromParts.get(0)));
                        return;
                    }
                }

                ((AddProjectFragment) fragment).showStartDatePicker(0, 0);
                return;

            // Same as case 2 for the end date, reading projectTo.
            case 3:
                // As in case 2, id 0 always starts the end picker at the current month.
                if (((AddProjectFragment) fragment).projectId == 0) {
                    ((AddProjectFragment) fragment).showEndDatePicker(0, 0);
                    return;
                }

                if (((AddProjectFragment) fragment).getProject().projectTo != null) {
                    String toDate = ((AddProjectFragment) fragment).getProject().projectTo;
                    Objects.requireNonNull(toDate);
                    if (StringsKt.contains(toDate, "-", false)) {
                        String endDate = ((AddProjectFragment) fragment).getProject().projectTo;
                        Objects.requireNonNull(endDate);
                        // "7-2021" gives year 2021 and month 7, so the picker opens at index 6.
                        List<String> toParts = StringsKt.split(endDate, new String[]{"-"}, false, 0);
                        ((AddProjectFragment) fragment).showEndDatePicker(Integer.parseInt(toParts.get(1)), Integer.parseInt(toParts.get(0)));
                        return;
                    }
                }

                ((AddProjectFragment) fragment).showEndDatePicker(0, 0);
                return;

            default:
                // throw null throws NullPointerException, so a listener built with any index other
                // than 0 to 3 fails on its first click.
                throw null;
        }
    }
}
