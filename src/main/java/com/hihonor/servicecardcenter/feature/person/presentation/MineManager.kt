package com.hihonor.servicecardcenter.feature.person.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import unnamed.IMineManager
import unnamed.MineFragment

/**
 * The person feature's side of IMineManager: the launcher asks it for the "mine" tab. Each call
 * builds a new MineFragment carrying the jump destination as "from_tag", as TagFragmentFactory does.
 */
class MineManager : IMineManager {
    override fun getMineFragment(jumpDestination: String?): Fragment? =
        MineFragment().apply {
            arguments = Bundle().apply { putString("from_tag", jumpDestination) }
        }
}
