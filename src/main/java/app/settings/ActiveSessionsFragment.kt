/*
 * Lists the user's active sessions and lets them close one session, or every session not on this
 * device, each after a confirmation dialog. onViewCreated makes a title tap open the close-all
 * dialog, then gets the view model, asks it to load sessions and observes its session list through
 * FunctionObserver. Each delivered list sets the title's visibility, is reordered with the current
 * device first, and goes to one SessionsAdapter, which receives this fragment as its
 * CloseSessionListener. Both dialogs pass lists of session ids to terminateSessions.
 */
package app.settings

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActiveSessionSettingsBinding
import app.databinding.ToolbarSearchBinding
import app.sessions.CloseSessionListener
import app.sessions.SessionsAdapter
import com.selvetia.totogaming.application.settings.activesessions.SettingsActiveSessionViewModel
import com.selvetia.totogaming.model.rest.data.response.UserActiveSessionsModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.xlivebet.sport.R

/**
 * Fragment that represents Active sessions screen.
 */

class ActiveSessionsFragment : BaseToolbarFragment<ActiveSessionSettingsBinding>(), CloseSessionListener {

    /**
     * Assigned in setupViewModel during onViewCreated, so closeSession and both dialogs rely on
     * the view having been created first.
     */
    private lateinit var viewModel: SettingsActiveSessionViewModel
    /**
     * Stays null until the first session list arrives; created in setSessions.
     */
    private var adapter: SessionsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to container, because the fragment manager adds the returned
        // root itself.
        binding = ActiveSessionSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTitleRes(): Int {
        return R.string.title_settings_active_sessions
    }

    override fun getToolbarBinding(): ToolbarSearchBinding {
        return binding.toolbar
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The title is visible only when there are two or more sessions, so this tap can open the
        // dialog only in that case.
        binding.titleText.setOnClickListener { v: View? ->
            showCloseAllDialog(
                requireContext()
            )
        }
        setupViewModel()
    }

    override fun closeSession(id: Int) {
        // Only the positive button ends anything; it wraps the id in a one-element list so single
        // and bulk closes share one view model call.
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.DarkDialogTheme)
        builder.setPositiveButton(builder.context.getString(R.string.settings_active_session_close_session)
        ) { dialog: DialogInterface, which: Int ->
            viewModel.terminateSessions(listOf(id))
            dialog.dismiss()
        }
        builder.setNegativeButton(
            builder.context.getString(android.R.string.cancel),
            DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                dialog?.dismiss()
            })
        // Back or an outside tap dismisses the dialog and leaves the session open.
        builder.setCancelable(true)
        builder.setTitle(R.string.settings_active_session_close_single_session)
        builder.setMessage(builder.context.getString(R.string.are_you_sure_to_close_single_sessions))
        builder.show()
    }

    private fun showCloseAllDialog(context: Context) {
        val builder = MaterialAlertDialogBuilder(context, R.style.DarkDialogTheme)
        // Confirming runs closeOtherSessions, which reads the list at the moment of the tap, not
        // when the dialog opened.
        builder.setPositiveButton(context.getString(R.string.settings_active_session_close_session)
        ) { dialog: DialogInterface, which: Int ->
            closeOtherSessions()
            dialog.dismiss()
        }
        builder.setNegativeButton(
            context.getString(android.R.string.cancel)
        ) { dialog: DialogInterface?, which: Int -> dialog?.dismiss() }
        builder.setCancelable(true)
        builder.setTitle(R.string.settings_active_session_close_all_sessions)
        builder.setMessage(context.getString(R.string.are_you_sure_to_close_sessions))
        builder.show()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(
            SettingsActiveSessionViewModel::class.java
        )
        observeViewModel(viewModel)
        // Loading is requested before observing; LiveData still hands the latest value to the
        // observer once the view lifecycle is active.
        viewModel.loadActiveSessions()
        // Bound to the view lifecycle, so updates stop when the view is destroyed and binding is
        // never touched afterwards.
        viewModel.activeSessions.observe(viewLifecycleOwner,
            FunctionObserver(SessionsObserver())
        )
    }

    // Closing a session takes effect at once; this screen has nothing left to save.
    override fun onSave() {
    }

    private fun closeOtherSessions() {
        // Uses the last delivered list; before any delivery it is null and nothing is terminated.
        val sessions = viewModel.activeSessions.value
        if (sessions != null) {
            val actSessionIds: MutableList<Int> = ArrayList()
            // Example: sessions 3 (this device), 5 and 8 give terminateSessions([5, 8]); if every
            // session is on this device, an empty list is passed.
            for (model in sessions) if (!model.isMyDevice) actSessionIds.add(model.id)
            viewModel.terminateSessions(actSessionIds)
        }
    }

    private inner class SessionsObserver : (List<UserActiveSessionsModel>?) -> Unit {
        override fun invoke(t: List<UserActiveSessionsModel>?) {
            onSessionsChanged(t!!)
        }
        fun onSessionsChanged(sessions: List<UserActiveSessionsModel>) {
            // Zero or one session hides the close-all title.
            if (sessions.size > 1) {
                binding.titleText.visibility = View.VISIBLE
            } else {
                binding.titleText.visibility = View.GONE
            }

            // The result of this sort is not used
            sessions.sortedWith(MyDeviceFirstComparator())
            // sortedWith is stable, so sessions keep their server order within each group;
            // [A(other), B(mine), C(other)] becomes [B, A, C].
            val sorted = sessions.sortedWith(OwnDeviceFirstComparator())
            setSessions(sorted)
        }
    }

    class MyDeviceFirstComparator :
        Comparator<UserActiveSessionsModel> {
        override fun compare(
            a: UserActiveSessionsModel,
            b: UserActiveSessionsModel
        ): Int {
            // Booleans order false before true; swapping the arguments puts true, this device,
            // first.
            return compareValues(b.isMyDevice, a.isMyDevice)
        }
    }

    class OwnDeviceFirstComparator :
        Comparator<UserActiveSessionsModel> {
        override fun compare(
            a: UserActiveSessionsModel,
            b: UserActiveSessionsModel
        ): Int {
            return compareValues(b.isMyDevice, a.isMyDevice)
        }
    }

    fun setSessions(sessions: List<UserActiveSessionsModel>) {
        // The adapter is created once, on the first delivery, and attached with a layout manager
        // to each new list view; later updates only replace the list.
        if (adapter == null) {
            adapter = SessionsAdapter(this)
        }
        if (binding.sessionsList.adapter == null) {
            binding.sessionsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.sessionsList.adapter = adapter
        }
        // Never null here, because the block above sets it on the first call.
        adapter!!.setSessions(sessions)
    }

    companion object {
        @JvmStatic
        fun createInstance(): ActiveSessionsFragment {
            // The arguments bundle is empty; no code here reads values from it.
            val args = Bundle()
            val fragment = ActiveSessionsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
