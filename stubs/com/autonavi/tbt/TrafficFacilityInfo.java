// Stand-in for the AMap navigation engine's traffic facility information (com.autonavi.tbt): only
// the type of a listener parameter; the stand-in engine never reports it.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
