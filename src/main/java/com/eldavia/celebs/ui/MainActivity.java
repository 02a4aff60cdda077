/*
 * Inflates the coordinator layout through data binding and turns the messages fragments send
 * through BaseFragment.MessageDisplayer into snackbars anchored to the binding's root layout.
 * onCreate must run before displayMessage or showError, since both read the binding it stores.
 */
package com.eldavia.celebs.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.eldavia.celebs.R;
import com.eldavia.celebs.base.BaseFragment;
import com.eldavia.celebs.databinding.CoordinatorBinding;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Launcher activity: hosts the navigation graph in the coordinator layout and shows the
 * fragments' messages as snackbars on it.
 */
public final class MainActivity extends AppCompatActivity implements BaseFragment.MessageDisplayer {
    private CoordinatorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView both installs the coordinator layout as the activity's content and
        // returns its binding, which the field keeps so later messages can reach rootLayout.
        CoordinatorBinding binding = DataBindingUtil.setContentView(this, R.layout.coordinator);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.setConte…this, R.layout.coordinator)");
        this.binding = binding;
    }

    /**
     * A persistent message stays until its OK action is tapped (the action dismisses it).
     */
    @Override
    public void displayMessage(String message, boolean isPersistent) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // The flag picks the duration: LENGTH_INDEFINITE when persistent, LENGTH_LONG otherwise.
        Snackbar snackbar = Snackbar.make(this.binding.rootLayout, message,
                isPersistent ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
        if (isPersistent) {
            snackbar.setAction("OK", new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                }
            });
        }
        snackbar.show();
    }

    @Override
    public void showError(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        Snackbar snackbar = Snackbar.make(this.binding.rootLayout, message, Snackbar.LENGTH_LONG);
        // Errors never stay on screen indefinitely; they differ from plain messages only by the
        // red background set on the snackbar's own view.
        snackbar.getView().setBackgroundColor(Color.RED);
        snackbar.show();
    }
}
