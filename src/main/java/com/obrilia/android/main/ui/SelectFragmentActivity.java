/*
 * Hosts a single fragment, chosen by an int screen code. obtain puts the caller's bundle and the
 * code (under TYPE) into the intent, and uses the code as the request code. onCreate copies all
 * the extras into the fragment's arguments, gets the fragment class from SelectFragmentContact,
 * and places the fragment in fl_select. Results this activity receives are passed on to that
 * fragment.
 */
package com.obrilia.android.main.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalvoza.base.main.BaseActivityByViewBinding;
import com.obrilia.android.R;
import com.obrilia.android.databinding.ActivitySelectFragmentBinding;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.utils.ActivityUtil;

/**
 * Hosts the fragment that SelectFragmentContact registers for a screen code. The code is the
 * request code too, and the fragment finds it in its arguments under "ActivityType".
 */
public class SelectFragmentActivity extends BaseActivityByViewBinding<ActivitySelectFragmentBinding> {
    public static final String TYPE = "ActivityType";
    private Fragment fragment;

    public static void obtain(Context context, int type) {
        obtain(context, null, type);
    }

    /**
     * The bundle is copied in first, so a key "ActivityType" inside it is overwritten by type.
     * When the context is not an Activity, no result is returned.
     */
    public static void obtain(Context context, @Nullable Bundle bundle, int type) {
        Intent intent = new Intent(context, SelectFragmentActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra(TYPE, type);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, type);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public ActivitySelectFragmentBinding initViewBinding() {
        return ActivitySelectFragmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing code reads as 0.
        int type = getIntent().getIntExtra(TYPE, 0);
        // After a recreation, such as rotation, the fragment manager has already restored the
        // fragment into fl_select. Reusing it here stops a second copy being added.
        fragment = getSupportFragmentManager().findFragmentById(R.id.fl_select);
        if (fragment == null) {
            // This is a copy of the extras, so the arguments hold TYPE plus the caller's keys, and
            // changing them leaves the intent untouched.
            Bundle arguments = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
            fragment = ActivityUtil.INSTANCE.obtain(SelectFragmentContact.INSTANCE.getFragment(type), arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_select, fragment).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on, including results for requests started with this activity as
        // the context.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
