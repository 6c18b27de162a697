// Stand-in for the AMap 3D map SDK (com.amap.api.maps, map renderer): no drawing, reports each camera move to its listener.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final UiSettings uiSettings = new UiSettings();
    private OnCameraChangeListener cameraChangeListener;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(update.position);
            cameraChangeListener.onCameraChangeFinish(update.position);
        }
    }
}
