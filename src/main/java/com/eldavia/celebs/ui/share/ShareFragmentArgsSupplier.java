package com.eldavia.celebs.ui.share;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.v.d.k_2;

/**
 * Supplies the owning fragment's argument bundle. It throws instead of returning null, so a
 * missing bundle fails on the first read.
 */
public final class ShareFragmentArgsSupplier extends k_2 implements kotlin.v.c.a<Bundle> {
    public ShareFragmentArgsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Fragment owner = this.fragment;
        Bundle arguments = owner.l();
        if (arguments != null) {
            return arguments;
        } else {
            throw new IllegalStateException("Fragment " + owner + " has null arguments");
        }
    }

    final Fragment fragment;
}
