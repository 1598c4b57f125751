/*
 * Edits a resume's personal details: onCreateView inflates the binding, takes the database and
 * wires the birth-date field and photo buttons to handlers. A new photo passes through a chain of
 * callbacks: the 2011 permission result opens the image chooser, the chooser result may request
 * storage permission as 201 with the picked uri kept in imageUri, and the crop screen then returns
 * under 203, where its image is decoded and shown. Removing a photo clears the profile's url and
 * saves the profile on the RxJava io scheduler. onFragmentVisible loads data the same way, in the
 * background first and on the main thread after.
 */
package app.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.PersonalInfoBinding;
import app.resume.callback.VisibilityCallback;
import app.resume.model.ResumeListEntity;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.evnenix.databasemodel.AppDatabase;
import com.evnenix.resumebuilder.R;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;

import kotlin.text.StringsKt;

public final class DetailFragment extends Fragment implements VisibilityCallback {

    /**
     * Set in onCreateView and read by the click handlers, the result callbacks and, through
     * getBinding, DateSetListener.
     */
    public PersonalInfoBinding myBinding;
    public DatePickerDialog datePickerDialog;

    /**
     * Taken from AppDatabase with the application context in onCreateView; the remove-photo task
     * reaches it through getDb.
     */
    public AppDatabase db;

    /**
     * Shared by the photo flow: onActivityResult parks the picked uri here before asking for
     * storage permission so onRequestPermissionsResult can crop it, and later overwrites it with
     * the cropped image's uri.
     */
    public Uri imageUri;

    public String emailPattern;
    public String phonePattern;
    public Matcher matcher;
    /**
     * The remove-photo handler only clears a photo and writes to the database when this is
     * non-null.
     */
    public ResumeListEntity profile;

    public VisibilityCallback host;


    public static DetailFragment instance = null;

    public int resumeId;

    /**
     * The phone pattern accepts an optional 1–3 digit country code and then 3, 3 and 4 digits.
     * Spaces, dots, dashes or brackets may separate the groups, and an extension may follow "x",
     * so "+1 (555) 123-4567 x89" matches. The email pattern takes the whole address, with a
     * letters-only domain and at least one dotted suffix.
     */
    public DetailFragment(int resumeId) {

        super();
        this.resumeId = resumeId;
        phonePattern = "^\\s*(?:\\+?(\\d{1,3}))?[-. (]*(\\d{3})[-. )]*(\\d{3})[-. ]*(\\d{4})(?: *x(\\d+))?\\s*$";
        emailPattern = "^[a-zA-Z0-9._-]+@[a-zA-Z]+(\\.[a-zA-Z]+)+$";
    }


    @Override
    @SuppressLint("CheckResult")
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The fragment acts as its own VisibilityCallback, so onFragmentVisible below is the
        // method behind this reference.
        host = this;
        myBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_detail, container, false);
        Activity activity = this.getActivity();
        Context context = activity != null ? activity.getApplicationContext() : null;
        AppDatabase database = context != null ? AppDatabase.getInstance(context) : null;
        // requireNonNull throws if the fragment has no activity or the lookup yields null, so the
        // view is never built without a database.
        db = Objects.requireNonNull(database);

        // Clicks on the picture itself are consumed without effect; photo changes go through the
        // two buttons instead.
        myBinding.profilePicView.setOnClickListener(NoOpClickListener.INSTANCE);


        // Code 0 in DetailClickHandler opens the birth-date picker, and code 1 starts the photo
        // change.
        myBinding.birthDateInput.setOnClickListener(new DetailClickHandler(0, this));

        myBinding.changePhotoButton.setOnClickListener(new DetailClickHandler(1, this));



        // Resets the picture to the placeholder icon in every case, but only when a loaded profile
        // has a non-blank photo url does it also clear that url and save the profile.
        myBinding.removePhotoButton.setOnClickListener(

                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (profile != null) {
                            if (profile.photoUrl != null) {
                                String url = null;
                                Boolean hasImage;
                                if (profile != null) {
                                    url = profile.photoUrl;
                                }
                                if (url != null) {
                                    hasImage = !StringsKt.isBlank(url);
                                } else {
                                    hasImage = null;
                                }
                                // Autoboxing a boolean yields the cached Boolean.TRUE, so this
                                // identity test passes exactly for a non-blank url; a null url
                                // leaves hasImage null and falls through.
                                if (hasImage == Boolean.TRUE) {

                                    // Cleared before the background task runs, so the profile
                                    // written to the database no longer carries a photo url.
                                    profile.photoUrl = null;
                                    myBinding.profilePicView.setImageResource(R.drawable.ic_user);
                                    // Persist the removed photo off the main thread
                                    io.reactivex.Observable<Object> task = io.reactivex.Observable.fromCallable(
                                            new Callable<Object>() {
                                                @Override
                                                public Object call() {
                                                    // Runs on the io scheduler and fails the task if
                                                    // profile became null meanwhile; a non-null value is
                                                    // returned because RxJava's fromCallable treats null
                                                    // as an error.
                                                    getDb().getResumeDao().update(Objects.requireNonNull(profile));
                                                    return Boolean.FALSE;
                                                }
                                            });
                                    task
                                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                            .subscribe(NoOpConsumer.INSTANCE)
                                    ;

                                    // Returns so the fallback placeholder reset below is not
                                    // repeated.
                                    return;
                                }
                            }
                        }
                        // Reached with no profile, no url or a blank url such as "  ": only the
                        // displayed image is reset and nothing is saved.
                        myBinding.profilePicView.setImageResource(R.drawable.ic_user);
                    }
                }
        );

        return myBinding.getRoot();
    }

    @Override
    public void onFragmentVisible(){
        // The load callable, given this fragment, runs on the io scheduler; PrefillTask is
        // attached after observeOn, so it runs on the main thread once the load completes without
        // error.
        io.reactivex.Observable<Object> loadTask =
                io.reactivex.Observable.fromCallable(
                        new LoadProfileCallable<Object>(this)
                );

        loadTask
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnComplete(new PrefillTask(this))
                .subscribe(NoOpConsumer.INSTANCE)
        ;
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 2011 is the camera request made by DetailClickHandler.
        if (requestCode == 2011) {
            // Only the first grant result is checked; an empty array, as from a cancelled request,
            // counts as a denial and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                FragmentActivity activity = Objects.requireNonNull(getActivity());
                com.theartofdev.edmodo.cropper.CropImage.startPickImageActivity(activity);
            } else {
                Activity activity = getActivity();
                Context context = activity != null ? activity.getApplicationContext() : null;
                Toast.makeText(context, "Cancelling, required permissions are not granted",
                        Toast.LENGTH_LONG).show();

            }
        }
        // 201 comes from onActivityResult, which asks for storage read permission before cropping
        // a picked image.
        if (requestCode == 201) {
            // Needs the uri parked in imageUri; if it is missing the request is handled like a
            // denial.
            if (imageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Launch the crop screen for the picked image
                com.theartofdev.edmodo.cropper.CropImageOptions cropOptions = new com.theartofdev.edmodo.cropper.CropImageOptions();
                ComponentActivity activity = Objects.requireNonNull(getActivity());
                cropOptions.validate();
                cropOptions.validate();
                // Builds the crop screen's intent by hand: the source uri and options travel
                // inside a bundle under CROP_IMAGE_EXTRA_BUNDLE, and 203 is the request code the
                // crop branch of onActivityResult handles.
                Intent intent = new Intent();
                intent.setClass(activity, CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                activity.startActivityForResult(intent, 203);
            } else {
                Activity activity = getActivity();
                Context context = activity != null ? activity.getApplicationContext() : null;
                Toast.makeText(context, "Cancelling, required permissions are not granted",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Image chooser result; any result code other than RESULT_OK, such as a cancelled pick,
        // does nothing.
        if (requestCode == com.theartofdev.edmodo.cropper.CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                FragmentActivity activity = Objects.requireNonNull(this.getActivity());
                Uri imageUri = com.theartofdev.edmodo.cropper.CropImage.getPickImageResultUri(activity, data);
                FragmentActivity context = Objects.requireNonNull(this.getActivity());
                // When reading the picked uri needs storage permission, cropping is deferred to
                // onRequestPermissionsResult through request 201; otherwise it starts right away.
                if (com.theartofdev.edmodo.cropper.CropImage.isReadExternalStoragePermissionsRequired(context, imageUri)) {
                    this.imageUri = imageUri;
                    this.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 201);
                } else {
                    // Launch the crop screen for the picked image
                    com.theartofdev.edmodo.cropper.CropImageOptions cropOptions = new com.theartofdev.edmodo.cropper.CropImageOptions();
                    ComponentActivity cropActivity = Objects.requireNonNull(getActivity());
                    cropOptions.validate();
                    cropOptions.validate();
                    // Same crop launch as the 201 branch of onRequestPermissionsResult, used when
                    // no storage permission is needed.
                    Intent cropIntent = new Intent();
                    cropIntent.setClass(cropActivity, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                    cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    cropActivity.startActivityForResult(cropIntent, 203);
                }
            }
        } else
        if (requestCode == 203) {
            CropImageView.CropResult result;
            if (data != null) {
                result = (com.theartofdev.edmodo.cropper.CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            } else {
                result = null;
            }
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                // The cropped uri replaces the picked one in imageUri.
                this.imageUri = resultUri;
                // The content resolver comes from the application context and stays null if the
                // fragment has lost its activity.
                ContentResolver contentResolver =
                        null;
                Activity activity = this.getActivity();
                if (activity != null) {
                    Context context = activity.getApplicationContext();
                    if (context != null) {
                        contentResolver = context.getContentResolver();
                    }
                }
                Bitmap bitmap;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(contentResolver, resultUri);
                } catch (IOException exception) {
                    // The IOException from decoding escapes as an unchecked throw, since
                    // onActivityResult cannot declare it.
                    throw sneakyThrow(exception);
                }
                myBinding.profilePicView.setImageBitmap(bitmap);
            } else if (resultCode == com.theartofdev.edmodo.cropper.CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Static accessor so DateSetListener, which holds only the fragment, can reach the birth-date
     * input.
     */
    public static final PersonalInfoBinding getBinding(DetailFragment fragment) {
        return fragment.myBinding;
    }

    /**
     * Used by the remove-photo task to reach the resume DAO.
     */
    public final AppDatabase getDb() {
        return db;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown as is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
