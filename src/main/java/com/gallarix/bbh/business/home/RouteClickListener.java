/*
 * On tap, opens the route screen from the last known GPS position to the destination given at
 * construction. Instead of opening it, a toast is shown when the destination is unusable or no
 * position is known yet.
 */
package com.gallarix.bbh.business.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.amap.api.navi.model.NaviLatLng;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.activity.gps.GpsService;
import com.gallarix.bbh.business.activity.gps.RestRouteShowActivity;
import com.gallarix.bbh.business.vo.LatLngVO;

public class RouteClickListener implements View.OnClickListener {

	private double latitude;
	private double longitude;
	private Context context;

	public RouteClickListener(Context context, double latitude, double longitude) {
		this.context = context;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@Override
	public void onClick(View v) {
		NaviLatLng end = new NaviLatLng(latitude, longitude);
		// A latitude or longitude of exactly 0 counts as an unusable destination.
		if (null == end || 0 == end.getLatitude() || 0 == end.getLongitude()) {
			Msg.showShortToast(context, R.string.uneffict_lat_lng);
		} else {
			// GpsService.lastLatLng is read at tap time rather than at construction, so the start
			// point is the latest one known.
			LatLngVO last = GpsService.lastLatLng;
			if (null == last) {
				Msg.showShortToast(context, R.string.point_false);
			} else {
				Intent intent = new Intent(context, RestRouteShowActivity.class);
				// RestRouteShowActivity receives both points as extras named "start" and "end".
				intent.putExtra("start", new NaviLatLng(last.lat, last.lng));
				intent.putExtra("end", end);
				context.startActivity(intent);
			}
		}
	}
}
