/*
 * Builds a booking bottom sheet for another user and drives order creation from it. The show
 * method stores the user, the activity and the day-time list in the shared instance, fills the
 * profile views and preselects the first service. It keeps the address, time, fare and distance
 * views in fields so the two refresh callbacks can update them later. Confirm checks service,
 * address and time, posts the order, fetches payment info for the returned order id, and then
 * replaces this sheet with SurePayDialog.
 */
package com.cysanex.mingchang.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okgo.request.base.Request;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cysanex.mingchang.R;
import com.cysanex.mingchang.home.activity.SearchLocationActivity;
import com.cysanex.mingchang.home.adapter.MeetToServiceItemAdapter;
import com.cysanex.mingchang.home.entity.CreateOrderInfoBean;
import com.cysanex.mingchang.home.entity.DayTimeInfoBean;
import com.cysanex.mingchang.home.entity.PayPageInfoBean;
import com.cysanex.mingchang.home.entity.RoomUserInfoBean;
import com.cysanex.mingchang.home.entity.ServicesInfoBean;
import com.cysanex.mingchang.home.entity.TaxiFeeInfoBean;
import com.cysanex.mingchang.http.OkGoUtils;
import com.cysanex.mingchang.http.V2CustomizeStringCallback;
import com.cysanex.mingchang.listener.OnRefreshAddressListener;
import com.cysanex.mingchang.listener.OnRefreshMeetToTimeListener;
import com.cysanex.mingchang.map.entity.LocationBean;
import com.cysanex.mingchang.utils.ImageUtils;
import com.zjn.baselibrary.entity.V2GeneralResult;
import com.zjn.baselibrary.entity.V2SimpleResponse;
import com.zjn.baselibrary.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * Implements both refresh listener interfaces so that a chosen address and time can be written
 * into the views of the currently bound sheet.
 */
public class MeetToAnOrderDialog implements OnRefreshAddressListener, OnRefreshMeetToTimeListener {
    /**
     * Written on each show and bind. Because the instance is shared, a later show overwrites these
     * fields, and the callbacks then act on the newest sheet.
     */
    RoomUserInfoBean mUserInfo;
    private Activity mActivity;
    private static MeetToAnOrderDialog instance;
    TextView tv_distance;
    TextView tv_meet_address;
    TextView tv_meet_time;
    TextView tv_fare;
    /**
     * Id of the selected service. It is set to the first service on bind and to the tapped service
     * on item click. It is not reset between shows, and submission requires it to be non-empty.
     */
    private String service_id;
    /**
     * Fixed value sent as the channel parameter of every order-create request.
     */
    private String channel = "app_market";

    /**
     * Holds the last location passed to onRefreshAddress. submitPayInfo reads its longitude and
     * latitude for the destination parameter.
     */
    private LocationBean locationBean;
    private List<DayTimeInfoBean> mDayTimeList;

    public static MeetToAnOrderDialog getInstance(){
        if (instance == null) {
            instance = new MeetToAnOrderDialog();
        }
        return instance;
    }

    /**
     * userInfo must be non-null, because its getters are called during bind. mDayTimeList is only
     * stored here and later handed to the time picker.
     */
    public void showMeetToAnOrderDialog(Activity context, RoomUserInfoBean userInfo, List<DayTimeInfoBean> mDayTimeList){
        mUserInfo = userInfo;
        mActivity = context;
        this.mDayTimeList = mDayTimeList;
        BottomDialog.build()
                .setCustomView(new OnBindView<BottomDialog>(R.layout.layout_meet_to_an_order_dialog) {
                    @Override
                    public void onBind(BottomDialog dialog, View view) {
                        RoundedImageView userPhoto = view.findViewById(R.id.riv_user_photo);
                        ImageUtils.getPic(userInfo.getAvatar(), userPhoto, context, R.mipmap.icon_user_manager);

                        ImageView ivGender = view.findViewById(R.id.iv_gender);
                        TextView tvAge = view.findViewById(R.id.tv_age);
                        TextView tvNickName = view.findViewById(R.id.tv_nick_name);
                        // These views go into fields rather than locals, so onRefreshAddress and
                        // onRefreshMeetToTime can update them after the sheet is shown.
                        tv_distance = view.findViewById(R.id.tv_distance);
                        TextView tvHeightWeight = view.findViewById(R.id.tv_height_weight);
                        TextView tvIntro = view.findViewById(R.id.tv_intro);
                        RecyclerView rlvServices = view.findViewById(R.id.rlv_services);
                        tv_meet_address = view.findViewById(R.id.tv_meet_address);
                        tv_meet_time = view.findViewById(R.id.tv_meet_time);
                        tv_fare = view.findViewById(R.id.tv_fare);
                        RelativeLayout rlSure = view.findViewById(R.id.rl_sure);
                        // Concatenating with "" turns a null value into the text "null" instead of
                        // throwing.
                        tvAge.setText(""+userInfo.getAge());
                        tvNickName.setText(""+userInfo.getNickname());
                        tv_distance.setText(""+userInfo.getDistance());
                        // Height and weight are joined with a slash; for example, 170 and 60 give
                        // "170/60".
                        tvHeightWeight.setText(userInfo.getHeight()+"/"+userInfo.getWeight());
                        tvIntro.setText(""+userInfo.getIntroduce());
                        if("1".equals(userInfo.getGender())){
                            ivGender.setImageResource(R.mipmap.icon_nv);
                        } else if("2".equals(userInfo.getGender())){
                            ivGender.setImageResource(R.mipmap.icon_nv);
                        } else if("3".equals(userInfo.getGender())){
                            ivGender.setImageResource(R.mipmap.icon_nv);
                        }
                        // Checking the first service and copying its id gives the form a valid
                        // default selection, so confirm works without a tap.
                        if(userInfo.getServices() != null && ! userInfo.getServices().isEmpty()){
                            userInfo.getServices().get(0).setChecked(true);
                            // 默认选中第一个服务项目
                            service_id = userInfo.getServices().get(0).getId();
                        }
                        MeetToServiceItemAdapter meetToServiceItemAdapter = new MeetToServiceItemAdapter();
                        // Lays the services out three per row in a vertically scrolling grid.
                        rlvServices.setLayoutManager(new GridLayoutManager(context,3,LinearLayoutManager.VERTICAL,false));
                        rlvServices.setAdapter(meetToServiceItemAdapter);

                        meetToServiceItemAdapter.setList(userInfo.getServices());
                        meetToServiceItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view1, int position) {
                                // Keeps a single selection: every service is unchecked, then only
                                // the tapped position is checked. setList is called again so the
                                // adapter redraws the new check state.
                                resetCategoryItemList(userInfo.getServices());
                                userInfo.getServices().get(position).setChecked(true);
                                // 设置服务项目ID
                                service_id = userInfo.getServices().get(position).getId();
                                meetToServiceItemAdapter.setList(userInfo.getServices());
                            }
                        });

                        tv_meet_time.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectMeetToTimeDialog();
                            }
                        });

                        tv_meet_address.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only starts the search screen. The address text is filled later,
                                // when onRefreshAddress is called.
                                Intent intent = new Intent(context, SearchLocationActivity.class);
                                context.startActivity(intent);
                            }
                        });

                        // Looks up the same rl_sure view that was already bound to rlSure above.
                        RelativeLayout layout = view.findViewById(R.id.rl_sure);
                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                submitPayInfo(dialog, context);
                            }
                        });
                    }
                }).setScrollableWhenContentLargeThanVisibleRange(false).show();
    }

    // 创建订单
    private void submitPayInfo(BottomDialog dialog, Activity context) {
        // 请选择服务
        if (TextUtils.isEmpty(service_id)) {
            ToastUtils.showToast(mActivity, "请选择服务");
            return;
        }
        // 选择见面地址
        String s = tv_meet_address.getText().toString().trim();
        // The address and time are read from the on-screen text, so whatever the callbacks wrote
        // there is what gets sent. Checks run in the order service, address, time, and the first
        // missing one stops the request with its own toast.
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showToast(mActivity, "请选择见面地址");
            return;
        }
        // 选择时间
        String s1 = tv_meet_time.getText().toString().trim();
        if (TextUtils.isEmpty(s1)) {
            ToastUtils.showToast(mActivity, "请选择见面时间");
            return;
        }
        // begin_time is the displayed time text. destination is longitude then latitude joined by
        // a comma, so lon 116.4 and lat 39.9 give "116.4,39.9".
        HashMap params = new HashMap<>();
        params.put("target_id", mUserInfo.getId());
        params.put("service_id", service_id);
        params.put("address", s);
        params.put("begin_time", s1);
        params.put("channel",channel);
        // locationBean is set by onRefreshAddress, the same callback that fills the address text
        // checked above.
        params.put("destination", locationBean.getLon() + "," + locationBean.getLat());
        OkGoUtils.postV2Request("https://app.service.example/order/create", "getOrderCreate", params, new V2CustomizeStringCallback() {
            @Override
            public Type getResultType() {
                // Gson's TypeToken keeps the generic argument CreateOrderInfoBean, which erasure
                // would otherwise drop from V2GeneralResult.
                return new TypeToken<V2GeneralResult<CreateOrderInfoBean>>() {}.getType();
            }

            @Override
            public void onRequestSuccess(V2GeneralResult response) {
                // This cast matches the type from getResultType. Success chains straight into
                // fetching payment info. The error, start and finish hooks are empty, so this
                // sheet stays open unless both requests succeed.
                CreateOrderInfoBean result = (CreateOrderInfoBean) response.result;
                getOrderPayInfo(dialog, context, result);
            }

            @Override
            public void onRequestError(V2SimpleResponse response) {
            }

            @Override
            public void onRequestFinish() {
            }

            @Override
            public void onRequestStart(Request<String, ? extends Request> request) {
            }
        });
    }

    // 获取支付页信息接口
    private void getOrderPayInfo(BottomDialog dialog, Activity context, CreateOrderInfoBean infoBean) {
        // Only the order id from the create response is sent.
        HashMap params = new HashMap<>();
        params.put("order_id", infoBean.getOrder_id());
        OkGoUtils.getV2Request("https://app.service.example/order/pay_info", "getOrderPayInfo", params, new V2CustomizeStringCallback() {
            @Override
            public Type getResultType() {
                return new TypeToken<V2GeneralResult<PayPageInfoBean>>() {}.getType();
            }

            @Override
            public void onRequestSuccess(V2GeneralResult response) {
                PayPageInfoBean result = (PayPageInfoBean) response.result;
                // This sheet is dismissed only after the payment info has arrived and
                // SurePayDialog has been shown with it and the order id.
                SurePayDialog.getInstance().showSurePayDialog(context, result, infoBean.getOrder_id());
                dialog.dismiss();
            }

            @Override
            public void onRequestError(V2SimpleResponse response) {
            }

            @Override
            public void onRequestFinish() {
            }

            @Override
            public void onRequestStart(Request<String, ? extends Request> request) {
            }
        });
    }

    /**
     * 选择见面时间
     */
    private void selectMeetToTimeDialog() {
        // Passes the stored day-time list and this object, which implements
        // OnRefreshMeetToTimeListener.
        SelectMeetTimeDialog.showSelectMeetTimeDialog(mActivity, mDayTimeList, this);
    }

    /**
     * 获取车费
     */
    private static void getPayTaxiFee(String s, LocationBean bean, TextView tv_fare, TextView tv_distance) {
        // The method is static and takes the views as parameters, so the response writes to the
        // views passed at call time. member_id is the other user's id, and destination uses the
        // same "lon,lat" form as order creation.
        HashMap params = new HashMap<>();
        params.put("member_id", s);
        params.put("destination", bean.getLon() + "," + bean.getLat());
        OkGoUtils.postV2Request("https://app.service.example/order/taxi_fee", "getPayTaxiFee", params, new V2CustomizeStringCallback() {
            @Override
            public Type getResultType() {
                return new TypeToken<V2GeneralResult<TaxiFeeInfoBean>>(){}.getType();
            }

            @Override
            public void onRequestSuccess(V2GeneralResult response) {
                TaxiFeeInfoBean result = (TaxiFeeInfoBean) response.result;
                // The fare and distance from the response overwrite the distance that was filled
                // from the profile at bind time.
                tv_fare.setText(""+result.getMoney());
                tv_distance.setText(""+result.getDistance());
            }

            @Override
            public void onRequestError(V2SimpleResponse response) {
            }

            @Override
            public void onRequestFinish() {
            }

            @Override
            public void onRequestStart(Request<String, ? extends Request> request) {
            }
        });
    }

    @Override
    public void onRefreshAddress(LocationBean locationBean) {
        // The location is always stored for submission. The view update and fare request happen
        // only once a sheet has been bound. The text is the content followed directly by the
        // title, so content "Main St 5" and title "Cafe" give "Main St 5Cafe".
        this.locationBean = locationBean;
        if (tv_meet_address != null) {
            tv_meet_address.setText(locationBean.getContent()+locationBean.getTitle());
            // 请求车费接口
            getPayTaxiFee(mUserInfo.getId(), locationBean, tv_fare, tv_distance);
        }
    }

    @Override
    public void onRefreshMeetToTime(String s) {
        // The chosen time is written into the time view, and submitPayInfo later sends that text
        // as begin_time.
        Log.e("MeetToAnOrder", "选择时间");
        tv_meet_time.setText(""+s);
    }

    /**
     * 重置服务项目列表数据
     * @param list  服务项目列表数据
     */
    private static void resetCategoryItemList(List<ServicesInfoBean> list) {
        // Unchecks every entry of the given list in place. Callers then pass the same list to
        // setList so the cleared state is shown.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(false);
        }
    }
}
