/*
 * Shows a bottom sheet that walks the user down the region levels (province, city, district,
 * street), loading each level's list from the server by parent id. index tracks the current level.
 * Each tap records the tapped region in inputAddressBean at that level, reveals the next level's
 * label, advances index and fetches the tapped region's children. When a fetch returns an empty
 * list, the collected InputAddressBean goes to the listener and the dialog closes. A failed fetch
 * steps index back one level.
 */
package com.cysanex.mingchang.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okgo.request.base.Request;
import com.cysanex.mingchang.R;
import com.cysanex.mingchang.http.OkGoUtils;
import com.cysanex.mingchang.http.V2CustomizeStringCallback;
import com.cysanex.mingchang.mine.adapter.OutLayerCityAdapter;
import com.cysanex.mingchang.mine.entity.CityBean;
import com.cysanex.mingchang.mine.entity.InputAddressBean;
import com.cysanex.mingchang.mine.entity.OutLayerCityBean;
import com.zjn.baselibrary.entity.V2GeneralResult;
import com.zjn.baselibrary.entity.V2SimpleResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 行政区域选择
 */
public class CityPickerDialog {
    /**
     * A single shared instance whose fields are reset on each showSelectCity call and reassigned
     * on each bind.
     */
    private static CityPickerDialog instance;

    private Activity mActivity;
    private OnSelectAddressInfoListener mListener;

    List<OutLayerCityBean> mDataList;
    OutLayerCityAdapter outLayerCityAdapter;

    private RecyclerView rlv_city;
    private BottomDialog bottomDialog;
    private TextView tv_province;
    private TextView tv_city;
    private TextView tv_area;
    private TextView tv_street;
    /**
     * Current level: 0 is province, 1 city, 2 district, 3 street. Values above 3 record nothing,
     * but a tap still triggers a fetch.
     */
    private int index = 0;

    public static CityPickerDialog getInstance() {
        if (instance == null) {
            instance = new CityPickerDialog();
        }
        return instance;
    }

    /**
     * Stores the activity and listener for use by the asynchronous callbacks, and starts with a
     * fresh data list.
     */
    public void showSelectCity(Activity context, OnSelectAddressInfoListener listener) {
        mActivity = context;
        mListener = listener;
        mDataList = new ArrayList<>();
        BottomDialog.build().setCustomView(new OnBindView<BottomDialog>(R.layout.layout_city_picker) {
            @Override
            public void onBind(BottomDialog baseDialog, View v) {
                bottomDialog = baseDialog;
                tv_province = v.findViewById(R.id.tv_province);
                tv_city = v.findViewById(R.id.tv_city);
                tv_area = v.findViewById(R.id.tv_area);
                tv_street = v.findViewById(R.id.tv_street);
                // At the start only the province label is visible; each pick reveals the label for
                // the next level.
                tv_city.setVisibility(View.GONE);
                tv_area.setVisibility(View.GONE);
                tv_street.setVisibility(View.GONE);
                rlv_city = v.findViewById(R.id.rlv_city);

                outLayerCityAdapter = new OutLayerCityAdapter();
                rlv_city.setAdapter(outLayerCityAdapter);

                // A new bean is created on each bind so that ids and names from an earlier
                // selection do not carry over.
                inputAddressBean = new InputAddressBean();

                outLayerCityAdapter.setClickListener(new OutLayerCityAdapter.ClickListener() {
                    @Override
                    public void onClickCity(CityBean cityBean, int position) {
                        if (index == 0) {
                            tv_province.setText(cityBean.getLabel());
                            inputAddressBean.setProvince_id(cityBean.getValue());
                            inputAddressBean.setProvince_name(cityBean.getLabel());
                            tv_city.setVisibility(View.VISIBLE);
                        } else if (index == 1) {
                            tv_city.setText(cityBean.getLabel());
                            inputAddressBean.setCity_id(cityBean.getValue());
                            inputAddressBean.setCity_name(cityBean.getLabel());
                            tv_area.setVisibility(View.VISIBLE);
                        } else if (index == 2) {
                            tv_area.setText(cityBean.getLabel());
                            inputAddressBean.setDistrict_id(cityBean.getValue());
                            inputAddressBean.setDistrict_name(cityBean.getLabel());
                            tv_street.setVisibility(View.VISIBLE);
                        } else if (index == 3) {
                            tv_street.setText(cityBean.getLabel());
                            inputAddressBean.setStreet_id(cityBean.getValue());
                            inputAddressBean.setStreet_name(cityBean.getLabel());
                        }

                        // The level advances before the request returns. onRequestError undoes
                        // this; for example, a failed fetch after a province pick moves index from
                        // 1 back to 0.
                        index++;

                        getCityList(cityBean.getValue());
                    }
                });

                // Resetting to 0 makes a repeated show start again at the province level; the
                // empty parent id is what this code sends for the top level.
                index = 0;
                getCityList("");

            }
        }).setBackgroundColorRes(R.color.color_transparent).show();
    }

    /**
     * Loads the child regions of the given parent id; an empty result ends the selection.
     */
    private void getCityList(String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pid", "" + value);
        // The type parameter is fixed at "1" for every level; only pid changes between requests.
        map.put("type", "1");
        OkGoUtils.postV2Request("https://api.shop.example/api/v1/654c3fb112cfa", "getCityList", map, new V2CustomizeStringCallback() {
            @Override
            public Type getResultType() {
                return new TypeToken<V2GeneralResult<List<OutLayerCityBean>>>() {
                }.getType();
            }

            @Override
            public void onRequestSuccess(V2GeneralResult data) {
                // An unchecked cast to the list type declared in getResultType.
                mDataList = (List<OutLayerCityBean>) data.result;
                if (mDataList != null && !mDataList.isEmpty()) {
                    outLayerCityAdapter.setList(mDataList);
                    // Scrolls back to the top so each new level starts at its first entry.
                    rlv_city.scrollToPosition(0);
                    outLayerCityAdapter.notifyDataSetChanged();
                } else {
                    // An empty or null list means the last picked region has no children. This is
                    // the only path that ends the selection, and it can end before the street
                    // level.
                    if (null != mListener) {
                        mListener.onInputSubmit(inputAddressBean);
                    }
                    bottomDialog.dismiss();
                }
            }

            @Override
            public void onRequestError(V2SimpleResponse v2SimpleResponse) {
                // The guard keeps index from dropping below 0 when the top-level fetch fails.
                if (index > 0) {
                    index--;
                }

            }

            @Override
            public void onRequestStart(Request<String, ? extends Request> request) {

            }

            @Override
            public void onRequestFinish() {

            }
        });
    }

    /**
     * Filled one level at a time in onClickCity and handed to the listener once a level comes back
     * empty.
     */
    private InputAddressBean inputAddressBean;

    //回调接口
    public interface OnSelectAddressInfoListener {
        /**
         * Called once per completed selection, before the dialog is dismissed.
         */
        void onInputSubmit(InputAddressBean inputAddressBean);
    }
}
