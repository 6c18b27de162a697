// Stand-in for the AMap 3D map SDK (com.amap.api.maps, map renderer): a camera move.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
