/*
 * Ties the views of the fragment_sound layout to typed final fields so callers skip their own
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * each required child by id, wraps the top bar view in its own TopbarSettingsBinding, and calls
 * the private constructor only after every lookup succeeds. A missing view ends binding with a
 * NullPointerException that names its id, so a returned instance has every field set.
 */
package it.rai.digital.yoyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.rai.digital.yoyo.R;

public final class FragmentSoundBinding implements ViewBinding {
    /**
     * The layout root; getRoot returns it, and it must be a ConstraintLayout because bind casts
     * the root view to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView mute;

    @NonNull
    public final AppCompatTextView sect1;

    @NonNull
    public final AppCompatTextView sect2;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final RelativeLayout seekbarLayout;

    @NonNull
    public final SwitchCompat switchMusic;

    @NonNull
    public final SwitchCompat switchSound;

    /**
     * Holds a binding for the included top bar rather than the view itself; its children are
     * reached through this object.
     */
    @NonNull
    public final TopbarSettingsBinding topBar;

    @NonNull
    public final AppCompatImageView volume;

    /**
     * Private, so an instance can only come from bind, which passes non-null views in the same
     * order as these parameters.
     */
    private FragmentSoundBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView mute,
            @NonNull AppCompatTextView sect1, @NonNull AppCompatTextView sect2, @NonNull SeekBar seekBar,
            @NonNull RelativeLayout seekbarLayout, @NonNull SwitchCompat switchMusic,
            @NonNull SwitchCompat switchSound, @NonNull TopbarSettingsBinding topBar,
            @NonNull AppCompatImageView volume) {
        this.rootView = rootView;
        this.mute = mute;
        this.sect1 = sect1;
        this.sect2 = sect2;
        this.seekBar = seekBar;
        this.seekbarLayout = seekbarLayout;
        this.switchMusic = switchMusic;
        this.switchSound = switchSound;
        this.topBar = topBar;
        this.volume = volume;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot build layout params for the root, so its layout_
        // attributes have no effect until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here, because with true it would return the parent instead
        // of the layout root that bind needs; the parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_sound, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSoundBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.mute;
            AppCompatImageView mute = ViewBindings.findChildViewById(rootView, id);
            if (mute == null) {
                break missingId;
            }

            id = R.id.sect1;
            AppCompatTextView sect1 = ViewBindings.findChildViewById(rootView, id);
            if (sect1 == null) {
                break missingId;
            }

            id = R.id.sect2;
            AppCompatTextView sect2 = ViewBindings.findChildViewById(rootView, id);
            if (sect2 == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.seekbarLayout;
            RelativeLayout seekbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (seekbarLayout == null) {
                break missingId;
            }

            id = R.id.switchMusic;
            SwitchCompat switchMusic = ViewBindings.findChildViewById(rootView, id);
            if (switchMusic == null) {
                break missingId;
            }

            id = R.id.switchSound;
            SwitchCompat switchSound = ViewBindings.findChildViewById(rootView, id);
            if (switchSound == null) {
                break missingId;
            }

            id = R.id.topBar;
            // Fetched as a plain View because TopbarSettingsBinding.bind turns it into the nested
            // binding on the next line; anything that call throws is not caught here.
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            TopbarSettingsBinding binding_topBar = TopbarSettingsBinding.bind(topBar);

            id = R.id.volume;
            AppCompatImageView volume = ViewBindings.findChildViewById(rootView, id);
            if (volume == null) {
                break missingId;
            }

            return new FragmentSoundBinding((ConstraintLayout) rootView, mute, sect1, sect2, seekBar, seekbarLayout,
                    switchMusic, switchSound, binding_topBar, volume);
        }
        // id still holds the last id tried, which is the one whose lookup returned null; for
        // example, if seekBar is absent, the lookups for mute, sect1 and sect2 pass and the
        // message names the seekBar resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
