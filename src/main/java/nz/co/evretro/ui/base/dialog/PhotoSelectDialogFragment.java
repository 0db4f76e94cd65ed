/*
 * Offers a list to take a photo, choose one from the gallery or, when allowed, remove the current
 * one, and reports the chosen image as a file path to a listener. Camera use first checks storage
 * permission and requests it if needed. It then creates an empty MediaStore entry whose URI the
 * camera writes into. That URI is kept in saved state because the fragment may be recreated while
 * the camera app is in front. onActivityResult turns either source's URI into a path and dismisses
 * the dialog whether or not a picture was chosen.
 */
package nz.co.evretro.ui.base.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import nz.co.evretro.R;

public class PhotoSelectDialogFragment extends BaseDialogFragment {
    private static final String KEY_CAN_REMOVE = "can_remove";

    private Listener mListener;
    /**
     * Request codes that let onActivityResult and onRequestPermissionsResult tell which request is
     * answering.
     */
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final int PERMISSION_RESULT = 100;

    /**
     * Decides whether the third list item, and so click position 2, exists.
     */
    private boolean mCanRemove;

    public static PhotoSelectDialogFragment newInstance(boolean canRemove) {
        PhotoSelectDialogFragment dialog = new PhotoSelectDialogFragment();

        Bundle args = new Bundle();
        args.putBoolean(KEY_CAN_REMOVE, canRemove);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera output URI, so a camera result arriving after recreation still finds
        // it.
        restoreSavedInstanceStateIfNeeded(savedInstanceState);

        mCanRemove = getArguments().getBoolean(KEY_CAN_REMOVE);
    }

    private static final String STATE_CAMERA_URI = "cameraUri";
    /**
     * Written by takePhotoFromCamera and read when the camera result arrives; null until a photo
     * is requested.
     */
    private Uri mOutputFileUri;

    private void restoreSavedInstanceStateIfNeeded(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mOutputFileUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_CAMERA_URI, mOutputFileUri);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The target fragment is preferred over the host; attaching fails if neither implements
        // Listener.
        if (getTargetFragment() instanceof Listener) {
            mListener = (Listener) getTargetFragment();
        } else if (context instanceof Listener) {
            mListener = (Listener) context;
        } else {
            throw new ClassCastException(context.toString() + " or target fragment must " +
                    "implement " + Listener.class.getName());
        }
    }

    /**
     * Replaces the listener resolved in onAttach; a later attach resolves it again and overwrites
     * this one.
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Item order fixes the click positions: 0 camera, 1 gallery, and 2 remove only when
        // mCanRemove is set.
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.photo_select_item_photo));
        items.add(getString(R.string.photo_select_item_gallery));

        if (mCanRemove) {
            items.add(getString(R.string.photo_select_item_remove));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.photo_select_title_select_photo);

        // A custom ListView is used, so clicking an item does not dismiss the dialog. The fragment
        // stays to receive the camera or gallery result and dismisses itself later.
        ListView listView = new ListView(getActivity());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(onItemClickListener);

        builder.setView(listView);
        return builder.create();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_RESULT:
                // If the user denies, nothing happens and the list stays open for another choice.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhotoFromCamera();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private AdapterView.OnItemClickListener onItemClickListener = (parent, view, position, id) -> {
        switch (position) {
            case 0: // Camera
                selectFromCamera();
                break;
            case 1: // Gallery
                selectFromGallery();
                break;
            case 2: // Remove
                mListener.didRemoveImage();
                dismiss();
                break;
        }
    };

    private void selectFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(Intent.createChooser(intent,
                "Select Picture"), REQUEST_GALLERY);
    }

    private void selectFromCamera() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            takePhotoFromCamera();
        } else {
            // The request goes through this fragment, so its result reaches this fragment's
            // onRequestPermissionsResult.
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_RESULT);
        }
    }

    private void takePhotoFromCamera() {
        ContentResolver contentResolver = getActivity().getContentResolver();
        ContentValues outputFileValues = new ContentValues();
        // Inserting an empty row gives a new content URI for the camera app to write the photo
        // into.
        mOutputFileUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, outputFileValues);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutputFileUri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick skips the listener but still dismisses below.
        if (resultCode == Activity.RESULT_OK) {
            // Stays empty if the request code matches neither source.
            String imagePath = "";
            switch (requestCode) {
                case REQUEST_GALLERY:
                    imagePath = getRealPathFromURI(data.getData());
                    break;
                case REQUEST_CAMERA:
                    imagePath = getRealPathFromURI(mOutputFileUri);
                    break;
            }
            mListener.didSelectImage(imagePath);
        }
        dismiss();
    }

    private String getRealPathFromURI(Uri contentUri) {
        // Asks for the DATA column, the file path MediaStore keeps for the image.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().getContentResolver().query(contentUri, proj, null, null, null);
        String result;

        if (cursor == null || cursor.getCount() == 0) {
            // No data row found, fall back to the URI path
            result = contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            result = cursor.getString(idx);
            cursor.close();
        }
        return result;
    }

    public interface Listener {
        void didSelectImage(String image);

        void didRemoveImage();
    }
}
