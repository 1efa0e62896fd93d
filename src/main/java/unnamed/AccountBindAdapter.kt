/*
 * Shows a card-style list of servers and their account bind state. The list is fed by the view
 * model's serverList LiveData, and a second LiveData, message, carries a server id whose entries
 * are marked "unbind". Both observers replace or change the shared serverList in place, and each
 * change redraws the whole list. When a row is bound, its bindState is turned into a localized
 * string, an icon and accessibility text are set, and a click handler is attached. A click
 * registers an AccountBindClickHandler with AccountTypeManager.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.person.databinding.AccountBindItemBinding
import com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean
import com.hihonor.servicecenter.feature_person.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.uikit.hwimageview.widget.HwImageView
import com.hihonor.uikit.hwrecyclerview.card.adapter.HnAbsCardAdapter
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.type.typeToken
import org.kodein.di.instance
import org.kodein.di.Instance
import org.kodein.type.TypeToken

class AccountBindAdapter(
    val context: Activity,
    serverListViewModel: ServerListViewModel,
    lifecycleOwner: LifecycleOwner
) : HnAbsCardAdapter<RecyclerView.ViewHolder>(), DIAware {
    /**
     * Taken lazily from the application context; the cast throws if that context is not DIAware.
     */
    override val di: DI by lazy { (AppContext.getContext() as DIAware).di }
    /**
     * Obtained through di, keyed by the type that AccountBindManagerTypeToken captures.
     */
    val accountBindManager: AccountBindManager by Instance(
        typeToken(AccountBindManagerTypeToken().superType) as TypeToken<AccountBindManager>
    )
    /**
     * Is changed in place and never reassigned, so the observers and onBindViewHolder always work
     * on the same list.
     */
    private val serverList = ArrayList<ServerBean>()

    init {
        val liveDat = serverListViewModel.serverList
        val EMPTY_LISTener = Observer<List<ServerBean>> {
            LogUtils.d("it %s :", it)
            // Skip only when the list is already filled and the new value is empty
            if (serverList.isEmpty() || !it.isNullOrEmpty()) {
                serverList.clear()
                // Entries whose serviceKey is "100" are dropped; for example, five servers with
                // one such key show four rows.
                serverList.addAll(it.filterNot { it.serviceKey == "100" })
                notifyDataSetChanged()
            }
        }
        // Tied to lifecycleOwner, so the list only updates while that owner is active.
        liveDat.observe(lifecycleOwner, EMPTY_LISTener)
        serverListViewModel.message.observe(
            lifecycleOwner,
            Observer<String> { serverId1 ->
                val iterator = serverList
                val iterations = iterator.size
                // Every entry with a matching serverId is marked "unbind", and the list is redrawn
                // once for each match; onBindViewHolder later shows this as the unbind string.
                for (i in 0 until iterations) {
                    if (iterator[i].serverId == serverId1) {
                        iterator[i].bindState = "unbind"
                        notifyDataSetChanged()
                    }
                }
            }
        )
    }

    override fun getItemCount(): Int {
        LogUtils.d("serverList.size = ${serverList.size} ")
        return serverList.size
    }

    override fun getDividerPaddingStart(viewType: Int): Int {
        return com.hihonor.servicecenter.R.dimen.ui_56_dip
    }

    override fun isNeedSetInterfaceColor(): Boolean {
        return false
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val inflate = DataBindingUtil.inflate<AccountBindItemBinding>(
            LayoutInflater.from(parent.getContext()),
            R.layout.account_bind_item,
            parent,
            false
        )
        return AccountBindViewHolder(inflate)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        // The cast holds because onCreateViewHolder only creates AccountBindViewHolder.
        val holder2 = holder as AccountBindViewHolder
        val server = serverList[position]
        // The shared bean is changed: "bind" or the already localized bind text becomes the
        // localized bind text, and any other value, "unbind" included, becomes the localized
        // unbind text. Later binds therefore see localized text, which is why both forms are
        // checked.
        server.bindState =
            if (server.bindState == "bind" || server.bindState == context.getString(R.string.personal_account_bind_state)) context.getString(R.string.personal_account_bind_state) else {
                context.getString(R.string.personal_account_unbind_state)
            }
        holder2.binding.serverBean = server
        server.serverIcon?.let {
            val icon: HwImageView = holder2.binding.icon
            icon.loadImage(it, roundCorner = true, cornerRadius = context.dp2px(8.0f))
        }
        // Only the last row hides its divider; with four servers, position 3 hides it.
        if (position == serverList.size - 1) {
            holder2.binding.divider.visibility = View.GONE
        } else {
            holder2.binding.divider.visibility = View.VISIBLE
        }
        // A click does not bind directly: it registers a handler for this adapter and server that
        // waits for a login state.
        holder2.binding.serverLayout.setOnClickListener {
            AccountTypeManager.addLoginStateListener(AccountBindClickHandler(this, server))
        }
        // A bound row reads its name and state, and an unbound row uses the public_account_unbind
        // text with its name.
        AccessibilityHelper.setContentDescription(context) {
            holder2.binding.serverLayout.contentDescription = if (server.bindState == context.getString(R.string.personal_account_bind_state)) {
                context.getString(
                    R.string.server_account_desc,
                    server.serverName, server.bindState
                )
            } else {
                context.getString(
                    R.string.public_account_unbind, server.serverName
                )
            }
        }
        super.onBindViewHolder(holder2, position)
        LogUtils.d(
            "AccountBindAdapter: serviceName = %s",
            server.serverName
        )
    }

    /**
     * Every row is in group 1, so they form a single card group.
     */
    override fun getGroupId(position: Int): Int { return 1 }

    class AccountBindViewHolder(val binding: AccountBindItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
