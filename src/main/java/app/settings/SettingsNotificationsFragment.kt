/*
 * Shows a screen of notification switches for the email, inbox, phone, message and push channels,
 * driven by the state of a fragment-scoped view model. After the view is created, the fragment
 * starts collecting that state and then asks the view model to load the settings. Loading shows
 * the spinner, Error only hides it, and Success hides it and binds each non-null channel item to
 * its row and switch. Each row's visibility, enabled state and checked value come from its item,
 * and editable switches send user changes back through viewModel.updateSetting with their channel
 * type. The binding is assigned in onCreateView and must exist before onViewCreated or
 * getToolbarBinding run, because both dereference it with !!.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.viewModels
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.SettingsNotificationsBinding
import app.databinding.ToolbarSearchBinding
import com.selvetia.totogaming.application.settings.viewmodel.NotificationsSettingsState
import com.selvetia.totogaming.application.settings.viewmodel.SettingsNotificationsViewModel
import com.selvetia.totogaming.model.rest.data.settings.response.ClientNotificationsSettingsResponse
import com.selvetia.totogaming.model.rest.data.settings.response.NotificationSettingType
import com.selvetia.totogaming.model.rest.data.settings.response.NotificationsSettingsItem
import com.xlivebet.sport.R
import kotlinx.coroutines.launch

class SettingsNotificationsFragment : HiltBaseFragment<SettingsNotificationsBinding>() {
    /**
     * viewModels() scopes this instance to the fragment, so a new view created for the same
     * fragment reads the same view model.
     */
    private val viewModel: SettingsNotificationsViewModel by viewModels()

    companion object {
        fun newInstance(): SettingsNotificationsFragment = SettingsNotificationsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root itself; the
        // stored binding is what every other method reads.
        binding = SettingsNotificationsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun getToolbarBinding(): ToolbarSearchBinding = binding!!.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(binding!!)
    }

    override fun getTitleRes(): Int = R.string.title_notifications

    private fun initView(viewBinding: SettingsNotificationsBinding) {
        // Collection is launched first and the load is requested afterwards; launch returns
        // without waiting, so loadSettings is called at once.
        subscribeState()
        viewModel.loadSettings()
    }

    private fun subscribeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view lifecycle is at least STARTED, is cancelled
            // below it and restarts on return, so state is never applied to a stopped view.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { handleUiState(it) }
            }
        }
    }

    private fun handleUiState(state: NotificationsSettingsState) {
        // On Error the switches keep whatever values were last bound, and no message is shown.
        when (state) {
            is NotificationsSettingsState.Loading -> showLoading()
            is NotificationsSettingsState.Success -> bindSettings(state.data)
            is NotificationsSettingsState.Error -> hideLoading()
        }
    }

    private fun bindSettings(response: ClientNotificationsSettingsResponse) {
        setLoadingVisible(false)
        // Channels are bound independently, so a null field skips only its own row; for example,
        // response.phone == null leaves phoneItem untouched while the other rows update.
        binding?.bindEmailItem(response.email)
        binding?.bindInboxItem(response.inbox)
        binding?.bindPhoneItem(response.phone)
        binding?.bindSmsItem(response.message)
        binding?.bindPushItem(response.push)
    }

    private fun showLoading() {
        setLoadingVisible()
    }

    private fun hideLoading() {
        setLoadingVisible(false)
    }

    /**
     * The default of true lets showLoading call this with no argument.
     */
    private fun setLoadingVisible(isLoading: Boolean = true) {
        if (isLoading) {
            binding?.loadingView?.setLoading(true)
        } else {
            binding?.loadingView?.setLoading(false)
        }
    }

    /**
     * Each bind helper ties one response field to its row, switch and NotificationSettingType; the
     * SMS row reads response.message and uses type Message.
     */
    private fun SettingsNotificationsBinding.bindEmailItem(item: NotificationsSettingsItem?) {
        item?.let {
            bindSwitchItem(
                row = emailItem,
                toggle = emailItemSwitch,
                item = it,
                type = NotificationSettingType.Email
            )
        }
    }

    private fun SettingsNotificationsBinding.bindInboxItem(item: NotificationsSettingsItem?) {
        item?.let {
            bindSwitchItem(
                row = inboxItem,
                toggle = inboxItemSwitch,
                item = it,
                type = NotificationSettingType.Inbox
            )
        }
    }

    private fun SettingsNotificationsBinding.bindPhoneItem(item: NotificationsSettingsItem?) {
        item?.let {
            bindSwitchItem(
                row = phoneItem,
                toggle = phoneItemSwitch,
                item = it,
                type = NotificationSettingType.Phone
            )
        }
    }

    private fun SettingsNotificationsBinding.bindSmsItem(item: NotificationsSettingsItem?) {
        item?.let {
            bindSwitchItem(
                row = smsItem,
                toggle = smsItemSwitch,
                item = it,
                type = NotificationSettingType.Message
            )
        }
    }

    private fun SettingsNotificationsBinding.bindPushItem(item: NotificationsSettingsItem?) {
        item?.let {
            bindSwitchItem(
                row = pushItem,
                toggle = pushItemSwitch,
                item = it,
                type = NotificationSettingType.Push
            )
        }
    }

    private fun bindSwitchItem(
        row: LinearLayoutCompat,
        toggle: SwitchCompat,
        item: NotificationsSettingsItem,
        type: NotificationSettingType
    ) {
        // GONE, not INVISIBLE, so a row with showOnWeb false takes no space in the list.
        row.setVisibility(if (item.showOnWeb) View.VISIBLE else View.GONE)
        toggle.apply {
            // All three flags follow editableByPlayer, so a locked switch can't be toggled by
            // touch or keyboard focus.
            isClickable = item.editableByPlayer
            isFocusable = item.editableByPlayer
            isEnabled = item.editableByPlayer
            // Any earlier listener is detached before the checked state is set, so applying the
            // server value here does not report it back through updateSetting.
            setOnCheckedChangeListener(null)
            isChecked = item.isOn
        }
        applyEditableAlpha(item.editableByPlayer, row)
        // Non-editable switches keep the null listener set above, so they never call
        // updateSetting. For example, if the user turns the push switch on, updateSetting(true,
        // Push) is called.
        if (item.editableByPlayer) {
            toggle.setOnCheckedChangeListener { _, isChecked ->
                viewModel.updateSetting(isChecked, type)
            }
        }
    }

    /**
     * Only rows that can't be edited are set to half opacity; this method leaves editable rows'
     * alpha unchanged.
     */
    private fun applyEditableAlpha(editableByPlayer: Boolean, row: LinearLayoutCompat) {
        if (!editableByPlayer) {
            row.setAlpha(0.5f)
        }
    }

    override fun onSave() {
        throw AbstractMethodError()
    }
}
