/*
 * Shows active sessions in a RecyclerView, with each row data-bound to one session model. The
 * owner supplies the list through setSessions, which redraws every row. Binding fills the browser
 * text and makes a tap on the device text report that row's session id to the listener.
 */
package app.sessions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActiveSessionItemBinding
import com.selvetia.totogaming.model.rest.data.response.UserActiveSessionsModel
import com.xlivebet.sport.R

class SessionsAdapter(val closeSingleSessionListener: CloseSessionListener) :
    RecyclerView.Adapter<SessionsAdapter.SessionViewHolder>() {

    /**
     * Stays null until setSessions is first called, so the list shows zero rows.
     */
    private var sessions: List<UserActiveSessionsModel>? = null

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        sessions?.get(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        val binding =
            ActiveSessionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SessionViewHolder(binding)
    }

    fun setSessions(data: List<UserActiveSessionsModel>) {
        this.sessions = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = sessions?.size ?: 0

    inner class SessionViewHolder(private val binding: ActiveSessionItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        fun bind(session: UserActiveSessionsModel) {
            binding.session = session
            binding.session?.let {
                // Only the suffix differs: the user's own device shows the device label followed
                // by " - ", and other devices show the label alone.
                if (it.isMyDevice) {
                    binding.browserText.text = String.format(
                        "%s - ",
                        binding.root.context.getString(R.string.active_session_device)
                    )
                } else {
                    binding.browserText.text =
                        binding.root.context.getString(R.string.active_session_device)
                }
            }
            // The closure captures the session from this bind, so a recycled holder reports the id
            // it was most recently bound to.
            binding.deviceText.setOnClickListener {
                closeSingleSessionListener.closeSession(session.id)
            }
            binding.executePendingBindings()
        }
    }
}
