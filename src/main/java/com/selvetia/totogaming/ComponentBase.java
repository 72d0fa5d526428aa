package com.selvetia.totogaming;

import com.selvetia.totogaming.application.authentication.AuthenticationFragmentComponent;

import phoneauth.PhoneCallbackC0;
import phoneauth.PhoneCallbackC1;
import phoneauth.PhoneCallbackG1;
import phoneauth.PhoneCallbackM1;
import phoneauth.PhoneCallbackT0;
import phoneauth.PhoneCallbackV1;
import phoneauth.PhoneCallbackV;
import phoneauth.PhoneCallbackZ2;
import phoneauth.PhoneCallbackJ;

import account.AccountFormFragmentInjector;
import account.AccountFragmentInjector;

import bets.BetDetailsFragmentInjector;
import bets.BetsFragmentInjector;

import components.ComponentMarker;

import injection.FragmentInjector;

import app.ui.ProfileFragmentInjector;
import profile.ProfileSettingsFragmentInjector;

import scopes.FragmentScopeComponent;

import screens.ScreenFragmentInjector;

import app.signin.SignInListener;
import app.callus.CallBackFragmentComponent;
import app.deposit.history.DepositHistoryListener;
import deposit.lookup.DepositMethodListener;
import documents.AttachmentViewModelListener;
import app.withdrawal.WithdrawalCallback;
import transactions.TransactionsFragmentCallback;

import viewmodels.ViewModelFactories;

/**
 * Abstract type with no members of its own. It gathers the fragment-level injector, callback,
 * scope and entry-point interfaces into one component type. Abstract methods declared by those
 * interfaces stay unimplemented here, so a concrete subclass must supply them.
 */
public abstract class ComponentBase implements AuthenticationFragmentComponent, PhoneCallbackJ, PhoneCallbackV, PhoneCallbackC0, PhoneCallbackT0, PhoneCallbackC1, PhoneCallbackG1, PhoneCallbackM1, PhoneCallbackV1, PhoneCallbackZ2, AccountFormFragmentInjector, AccountFragmentInjector, 
    FragmentInjector, SignInListener, CallBackFragmentComponent, DepositHistoryListener, DepositMethodListener, AttachmentViewModelListener, BetsFragmentInjector, BetDetailsFragmentInjector, ProfileSettingsFragmentInjector, ProfileFragmentInjector, 
    ScreenFragmentInjector, WithdrawalCallback, TransactionsFragmentCallback, FragmentScopeComponent, ViewModelFactories.FragmentEntryPoint, ComponentMarker {
}
