/*
 * Supplies the owning fragment's arguments bundle on demand. NavArgsLazy invokes it the first time
 * ShareFragment reads its args, and it throws IllegalStateException naming the fragment when the
 * arguments are null.
 */
package com.eldavia.celebs.ui.share;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ShareFragmentArgsSupplier extends Lambda<Bundle> implements kotlin.jvm.functions.Function0<Bundle> {
    public ShareFragmentArgsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Fragment owner = this.fragment;
        Bundle arguments = owner.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            throw new IllegalStateException("Fragment " + owner + " has null arguments");
        }
    }

    final Fragment fragment;
}
