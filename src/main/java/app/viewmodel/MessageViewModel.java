/*
 * Backs the message screens: loading one message or a page of messages, building the tab set,
 * fetching default messages and caching them in the local database, and marking messages as read.
 * The customer code from PreferenceStore identifies the user for the default-message and mark-all
 * requests. loadDefaultMessage keeps msg_last_request_time in PreferenceStore in step with whether
 * the last fetch succeeded.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalberen.common.bean.BaseResponseModel;
import com.jalberen.xbft.model.RequestModel;
import com.jalberen.jkgj.bean.ResponseModel;

import app.api.callback.BaseViewModel;
import app.business.product.MessageAllFragment;
import app.business.product.MessageFragment;
import app.business.product.MessageNoticeFragment;
import app.cache.DatabaseRepository;
import app.network.callback.ResponseCallback;
import app.network.api.ApiClient;
import app.util.DateUtils;
import app.core.common.util.DialogManager;
import app.util.PreferenceStore;
import app.util.TaskExecutor;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each loader builds a fresh MutableLiveData, starts the request and returns it at once; the value arrives
 * later through postValue from the callback, so callers must observe the returned object rather than read
 * it right after the call.
 */
public class MessageViewModel extends BaseViewModel {
    public MessageViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * 消息详情
     */
    public MutableLiveData<ResponseModel.MessageDetial> loadMessageDetail(String id) {
        MutableLiveData<ResponseModel.MessageDetial> ret = new MutableLiveData<>();
        RequestModel.MessageDetialReq model = new RequestModel.MessageDetialReq();
        RequestModel.MessageDetialReq.Param param = new RequestModel.MessageDetialReq.Param();
        // The id is sent without any check; the server decides what an unknown id returns.
        param.setId(id);
        model.setParam(param);
        ApiClient.getInstance().forContext(appContext).queryMessageDetail(model, new ResponseCallback<BaseResponseModel<ResponseModel.MessageDetial>>() {
            @Override
            public void onFailure(String respCode, String respMsg) {
                // Failure shows the server's message but posts nothing.
                ToastUtil.showShort(respMsg);
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.MessageDetial> data) {
                ret.postValue(data.data);
            }
        });
        return ret;
    }
    /**
     * 分页查询消息
     */
    /** The screens ask for a page of messages under this name. */
    public MutableLiveData<ResponseModel.Message> getMessageList(Context context, RequestModel.MessageListReq.Param param) {
        // Delegates directly, so both names give the same behaviour and each call builds its own
        // LiveData.
        return loadMessageList(context, param);
    }

    public MutableLiveData<ResponseModel.Message> loadMessageList(Context context, RequestModel.MessageListReq.Param param) {
        MutableLiveData<ResponseModel.Message> ret = new MutableLiveData<>();
        RequestModel.MessageListReq model = new RequestModel.MessageListReq();
        model.setParam(param);
        // The dialog is shown before the request starts, and both callbacks dismiss it, so it
        // closes on either outcome.
        DialogManager.getInstance().showLoadingDialogWithoutText(appContext);
        ApiClient.getInstance().forContext(appContext).queryMessageList(model, new ResponseCallback<BaseResponseModel<ResponseModel.Message>>() {
            @Override
            public void onFailure(String respCode, String respMsg) {
                DialogManager.getInstance().dismissLoadingDialog();
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.Message> data) {
                DialogManager.getInstance().dismissLoadingDialog();
                ret.postValue(data.data);
            }
        });
        return ret;
    }
    /**
     * tab
     */
    public MutableLiveData<List> buildMessageTabs(Context context) {
        MutableLiveData<List> ret = new MutableLiveData<>();
        // The posted value is a raw two-element List, not a list of tabs.
        List currentShowFragment = new ArrayList<>();

        // The titles line up by index with the fragments added below, so their order must match.
        String[] fragmentTabTitles = {"全部", "公告", "营销", "经营", "财务", "活动"};
        ArrayList fragmentTabs = new ArrayList<>();
        // Each tab gets its title and a list of message type codes as strings; the first two tabs
        // use their own fragment classes.
        fragmentTabs.add(MessageAllFragment.newInstance(fragmentTabTitles[0], Arrays.asList("99")));
        fragmentTabs.add(MessageNoticeFragment.newInstance(fragmentTabTitles[1], Arrays.asList("7")));
        fragmentTabs.add(MessageFragment.newInstance(fragmentTabTitles[2], Arrays.asList("2")));
        fragmentTabs.add(MessageFragment.newInstance(fragmentTabTitles[3], Arrays.asList("1")));
        fragmentTabs.add(MessageFragment.newInstance(fragmentTabTitles[4], Arrays.asList("4", "5", "6", "8", "9")));
        // A code can belong to more than one tab, as "7" does here and in the second tab.
        fragmentTabs.add(MessageFragment.newInstance(fragmentTabTitles[5], Arrays.asList("3", "7")));
        // Element 0 is the fragment list and element 1 is the title array; consumers have to cast
        // each one by position.
        currentShowFragment.add(fragmentTabs);
        currentShowFragment.add(fragmentTabTitles);
        ret.postValue(currentShowFragment);

        return ret;
    }

    /**
     * 查询默认消息
     */
    public MutableLiveData<ResponseModel.QueryDefaultMessageResp> loadDefaultMessage(SwipeRefreshLayout refresh_layout) {
        MutableLiveData<ResponseModel.QueryDefaultMessageResp> ret = new MutableLiveData<>();
        RequestModel.QueryDefaultMessageReq model = new RequestModel.QueryDefaultMessageReq();
        // The stored customer code is the only parameter of the request.
        String inTranCode = PreferenceStore.getString2("customer_code");
        RequestModel.QueryDefaultMessageReq.Param param = new RequestModel.QueryDefaultMessageReq.Param(inTranCode);
        model.setParam(param);
        ApiClient.getInstance().forContext(appContext).queryDefaultMessage(model, new ResponseCallback<BaseResponseModel<ResponseModel.QueryDefaultMessageResp>>() {
            @Override
            public void onFailure(String respCode, String respMsg) {
                // refresh_layout is optional; when it is given, its spinner is stopped in both
                // callbacks.
                if (refresh_layout != null) {
                    refresh_layout.setRefreshing(false);
                }
                ToastUtil.showShort(respMsg);
                // Failure clears the stored request time to an empty string, so a later read finds
                // no last successful fetch.
                PreferenceStore.putEncryptedString("msg_last_request_time", "");
            }

            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.QueryDefaultMessageResp> data) {
                if (refresh_layout != null) {
                    refresh_layout.setRefreshing(false);
                }
                // A success with no payload stops the spinner but stores nothing, posts nothing
                // and leaves the old timestamp in place.
                if (data.data != null) {
                    ResponseModel.QueryDefaultMessageResp msgData = data.data;
                    PreferenceStore.putEncryptedString("msg_last_request_time", DateUtils.now());
                    // The database insert runs on TaskExecutor's executor, and posting does not
                    // wait for it, so an observer that reads the database at once may not yet find
                    // the new rows.
                    TaskExecutor.getExecutor().execute(() -> DatabaseRepository.Companion.getInstance(appContext).insertDefaultMessage(data.data));
                    ret.postValue(msgData);
                }

            }
        });
        return ret;
    }


    /**
     * 一键全部已读
     *
     */
    public MutableLiveData<String> markAllMessagesRead() {
        MutableLiveData<String> ret = new MutableLiveData<>();
        RequestModel.UpdateAllMsgReadedReq model = new RequestModel.UpdateAllMsgReadedReq();
        String inTranCode = PreferenceStore.getString2("customer_code");
        // Reuses the default-message Param built from the customer code, because this request
        // takes the same single value.
        RequestModel.QueryDefaultMessageReq.Param param = new RequestModel.QueryDefaultMessageReq.Param(inTranCode);
        model.setParam(param);
        ApiClient.getInstance().forContext(appContext).updateAllMessagesRead(model, new ResponseCallback<BaseResponseModel<String>>() {
            @Override
            public void onFailure(String respCode, String respMsg) {

                // Failure only shows the server's message; nothing is posted.
                ToastUtil.showShort(respMsg);
            }

            @Override
            public void onSuccess(BaseResponseModel<String> data) {
                // A null payload posts nothing, so observers only hear about successes that carry
                // a value.
                if (data.data != null) {
                    ret.postValue(data.data);
                }

            }
        });
        return ret;
    }

    /**
     * 更新某条消息状态
     */
    public MutableLiveData<ResponseModel.UpdateMessageStatusResp> updateMessageStatus(String messageId) {
        MutableLiveData<ResponseModel.UpdateMessageStatusResp> ret = new MutableLiveData<>();
        RequestModel.updateMessageStatusReq model = new RequestModel.updateMessageStatusReq();
        // The message id is placed in the Param's constructor and sent unchecked.
        RequestModel.updateMessageStatusReq.Param param = new RequestModel.updateMessageStatusReq.Param(messageId);
        model.setParam(param);
        ApiClient.getInstance().forContext(appContext).updateMessageStatus(model, new ResponseCallback<BaseResponseModel<ResponseModel.UpdateMessageStatusResp>>() {
            @Override
            public void onSuccess(BaseResponseModel<ResponseModel.UpdateMessageStatusResp> data) {
                ret.postValue(data.data);
            }

            // Failure is ignored, so a failed update leaves observers without any value.
            @Override
            public void onFailure(String respCode, String respMsg) {

            }
        });
        return ret;
    }
}
