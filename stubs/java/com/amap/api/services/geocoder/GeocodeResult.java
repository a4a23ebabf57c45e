// Stand-in for the AMap search SDK's GeocodeResult (com.amap.api.services.geocoder); no forward
// geocoding is asked for, so none is made.
package com.amap.api.services.geocoder;

public class GeocodeResult {
    private GeocodeResult() {
    }
}
