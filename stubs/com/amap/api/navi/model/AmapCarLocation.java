// Stand-in for the AMap navigation SDK's projected car position (com.amap.api.navi.model):
// only the type of a listener parameter; the stand-in engine never reports it.
package com.amap.api.navi.model;

public class AmapCarLocation {
}
