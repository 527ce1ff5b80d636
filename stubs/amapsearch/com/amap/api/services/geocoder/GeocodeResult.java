// Stand-in for AMap's search SDK (its web service can't be had): the answer to a forward geocode, which the
// app never asks for.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
