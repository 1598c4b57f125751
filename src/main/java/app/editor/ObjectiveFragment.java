/*
 * Shows and edits the objective of one resume. onCreateView inflates the layout, opens the app
 * database, and seeds objective with an entity carrying resumeId. LoadObjectiveTask then replaces
 * that entity on an io thread, and once the load completes ObjectiveTextBinder copies its
 * objective text into the input field on the main thread. The clear button only empties the field.
 * The database, binding and objective fields are the state these helpers share.
 */
package app.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.ButtonEditBinding;
import app.resume.model.ResumeListEntity;

import com.evnenix.databasemodel.AppDatabase;
import com.evnenix.resumebuilder.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Editor for the objective text of the resume row resumeId.
 */
public final class ObjectiveFragment extends Fragment {
    public ButtonEditBinding binding;
    public AppDatabase database;
    /**
     * Replaced by LoadObjectiveTask and read by ObjectiveTextBinder and PersistObjectiveTask;
     * PersistObjectiveTask requires it to be non-null.
     */
    public ResumeListEntity objective;
    public int resumeId;
    public static ObjectiveFragment instance;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    @SuppressLint({"CheckResult"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_objective, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(…ective, container, false)");
        this.binding = (ButtonEditBinding) binding;
        AppDatabase appDatabase = null;
        Activity activity = getActivity();
        // A detached fragment has no activity, which leaves appDatabase null so the check below
        // throws.
        if (!(activity == null || (context = activity.getApplicationContext()) == null)) {
            appDatabase = AppDatabase.getInstance(context);
        }
        Intrinsics.checkNotNull(appDatabase);
        this.database = appDatabase;
        // Gives objective a non-null value before the background load finishes; the binder writes
        // text only when the entity's objective is non-null.
        this.objective = new ResumeListEntity(this.resumeId, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32766);
        ButtonEditBinding btnEditBinding = this.binding;
        if (btnEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
            throw null;
        }
        // Clears the objective text field
        btnEditBinding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Looks the binding up at click time rather than capturing it when the listener is
                // created.
                ButtonEditBinding clickBinding = ObjectiveFragment.this.binding;
                if (clickBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myBinding");
                    throw null;
                }
                EditText inputField = clickBinding.inputField;
                Intrinsics.checkNotNullExpressionValue(inputField, "myBinding.editObjectiveText");
                Editable text = inputField.getText();
                // If getText returns null, the click does nothing.
                if (text != null) {
                    text.clear();
                }
            }
        });
        // The task and the binder both work through this fragment's fields, so database must be
        // set before subscribing.
        LoadObjectiveTask loadTask = new LoadObjectiveTask<> (this);
        // ObjectiveTextBinder puts the loaded text on screen; ObjectiveLoadNoOpConsumer ignores the
        // value.
        io.reactivex.Observable.fromCallable(loadTask).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnComplete(new ObjectiveTextBinder(this)).subscribe(ObjectiveLoadNoOpConsumer.instance);
        // Returns the inflated root at once; the text arrives later, when the asynchronous load
        // completes.
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myBinding");
            throw null;
        }
        return rootBinding.getRoot();
    }

    public ObjectiveFragment(int resumeId) {
        this.resumeId = resumeId;
    }
}
