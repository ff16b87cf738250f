package com.application.freadom.viewmodels.Payment;

import android.app.Application;

import androidx.annotation.NonNull;

import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.modals.response.AbstractResponse;
import com.application.freadom.modals.response.payment.PaymentRequest;
import com.application.freadom.modals.response.payment.PlanDetail;
import com.application.freadom.modals.response.payment.PlanListResponseWrapper;
import com.application.freadom.modals.response.payment.SubscriptionDetail;
import com.application.freadom.modals.response.payment.SubscriptionRequest;
import com.application.freadom.modals.response.payment.SubscriptionResponseWrapper;
import com.application.freadom.utils.customexceptions.ApiFailureException;
import com.application.freadom.viewmodels.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Plans, subscriptions and the payment result sent back after checkout. A payment cannot complete
 * here, so the server keeps the plan unpaid.
 */
public class PaymentViewModel extends BaseViewModel {

    private ObservableEmitter<List<PlanDetail>> planListEmitter;
    private SingleEmitter<SubscriptionDetail> subscriptionEmitter;
    private SingleEmitter<Boolean> paymentEmitter;
    private PlanDetail currentPlan;
    private SubscriptionDetail currentSubscription;

    public PaymentViewModel(@NonNull Application application) {
        super(application);
    }

    public PlanDetail getCurrentPlan() {
        return currentPlan;
    }

    public SubscriptionDetail getCurrentSubscription() {
        return currentSubscription;
    }

    public void setCurrentPlan(PlanDetail currentPlan) {
        this.currentPlan = currentPlan;
    }

    public Observable<List<PlanDetail>> requestPlanList() {
        return Observable.create(emitter -> {
            try {
                planListEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestPlanList(this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    public Single<SubscriptionDetail> requestCreateSubscription(SubscriptionRequest subscriptionRequest) {
        return Single.create(emitter -> {
            try {
                subscriptionEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestCreateSubscription(subscriptionRequest, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    public Single<Boolean> submitPaymentResponse(PaymentRequest paymentRequest) {
        return Single.create(emitter -> {
            try {
                paymentEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestCreatePayment(paymentRequest, this));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    @Override
    public void onSuccess(String reqCode, Object responseObject) {
        super.onSuccess(reqCode, responseObject);
        if (reqCode == null || responseObject == null) return;
        switch (reqCode) {
            case "payment/v1/plan/":
                if (planListEmitter != null) {
                    List<PlanDetail> plans = ((PlanListResponseWrapper) responseObject).getResult();
                    planListEmitter.onNext(plans != null ? plans : new ArrayList<>());
                    planListEmitter.onComplete();
                }
                break;
            case "payment/v1/subscription/":
                if (subscriptionEmitter != null) {
                    SubscriptionDetail detail = ((SubscriptionResponseWrapper) responseObject).getResult();
                    currentSubscription = detail;
                    if (detail != null) subscriptionEmitter.onSuccess(detail);
                    else subscriptionEmitter.tryOnError(new NullPointerException("No subscription created"));
                }
                break;
            case "payment/v1/":
                if (paymentEmitter != null) paymentEmitter.onSuccess(((AbstractResponse) responseObject).isSuccess());
                break;
        }
    }

    @Override
    public void onError(@NonNull String reqCode, int errorCode, String responseObject) {
        super.onError(reqCode, errorCode, responseObject);
        ApiFailureException error = new ApiFailureException(errorCode, responseObject);
        switch (reqCode) {
            case "payment/v1/plan/":
                if (planListEmitter != null) planListEmitter.tryOnError(error);
                break;
            case "payment/v1/subscription/":
                if (subscriptionEmitter != null) subscriptionEmitter.tryOnError(error);
                break;
            case "payment/v1/":
                if (paymentEmitter != null) paymentEmitter.tryOnError(error);
                break;
        }
    }
}
