package com.garrotor.helper.util_lib;

import java.util.List;

/** The outcome of a permission request: which permissions were granted and which denied. */
public class PermissionResult {
    private final List<String> granted;
    private final List<String> denied;

    public PermissionResult(List<String> granted, List<String> denied) {
        this.granted = granted;
        this.denied = denied;
    }

    public boolean isAllGranted() {
        return denied.isEmpty();
    }

    public List<String> getGranted() {
        return granted;
    }

    public List<String> getDenied() {
        return denied;
    }
}
