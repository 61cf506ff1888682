/*
 * Stand-in for the support library's Fragment: the part of it that this app calls. The fragment
 * manager drives the lifecycle: k attach, l create, m view, p view created, o pause, n stop.
 */
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseActivity;

public class Fragment {
    /** Set by pause overrides, as the real onPause does. */
    public boolean F;
    /** The arguments. */
    public Bundle g;
    BaseActivity activity;
    View view;

    public void k(Context context) {
        activity = (BaseActivity) context;
        onAttach(context);
    }

    public void l(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public View m(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container, null);
    }

    public void p(View view) {
        onViewCreated(view, null);
    }

    public void o() {
        onPause();
    }

    public void n() {
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onPause() {
        F = true;
    }

    public void t(Bundle arguments) {
        g = arguments;
    }

    public void setArguments(Bundle arguments) {
        t(arguments);
    }

    public BaseActivity c() {
        return activity;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public Context h() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public void x(Intent intent) {
        activity.startActivity(intent);
    }
}
