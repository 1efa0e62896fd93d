/*
 * Contract for opening a link from a context and reporting a ClickResult.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecore.click.bean.Link

interface LinkOpener {
    fun openLink(ctx: Context, link: Link): ClickResult
}
