/*
 * Abstract class with no body that gathers the app's fragment-level interfaces into one type.
 * These are the authentication fragment component, the phoneauth callbacks, the settings and
 * registration-select FragmentInjector types, sign-in, call-back, deposit history and method,
 * attachment, payment options, profile, withdrawal and transactions interfaces, and two ui
 * components. They sit beside Hilt's FragmentComponent, its view-model factories entry point and
 * GeneratedComponent. Two of the interfaces share the simple name FragmentInjector, so they are
 * written with package prefixes. A concrete subclass can stand wherever any of these interfaces is
 * expected.
 */
package com.selvetia.totogaming;

import com.selvetia.totogaming.application.authentication.AuthenticationFragmentComponent;

import phoneauth.CupisPassportCallback;
import phoneauth.CupisIdentificationCallback;
import phoneauth.CupisInnCallback;
import phoneauth.CupisPortalCallback;
import phoneauth.InnIdentificationCallback;
import phoneauth.PhoneRegistrationCallback;
import phoneauth.PhoneVerificationCallback;
import phoneauth.TinkoffIdentificationCallback;
import phoneauth.TinkoffRegistrationCallback;

import app.ui.PaymentOptionsFragmentInjector;
import app.ui.ProfileFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.signin.SignInListener;
import app.callus.CallBackFragmentComponent;
import app.deposit.history.DepositHistoryListener;
import deposit.lookup.DepositMethodListener;
import documents.AttachmentViewModelListener;
import app.withdrawal.WithdrawalCallback;
import transactions.TransactionsFragmentCallback;

public abstract class ComponentBase implements AuthenticationFragmentComponent, PhoneRegistrationCallback, CupisInnCallback, CupisIdentificationCallback, TinkoffRegistrationCallback, CupisPassportCallback, TinkoffIdentificationCallback, PhoneVerificationCallback, InnIdentificationCallback, CupisPortalCallback,
    app.settings.FragmentInjector, registration.select.FragmentInjector, SignInListener, CallBackFragmentComponent, DepositHistoryListener, DepositMethodListener, AttachmentViewModelListener, PaymentOptionsFragmentInjector, ProfileFragmentInjector,
    WithdrawalCallback, TransactionsFragmentCallback, ui.HiltFragmentComponent, ui.FullRegistrationFragmentComponent, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
