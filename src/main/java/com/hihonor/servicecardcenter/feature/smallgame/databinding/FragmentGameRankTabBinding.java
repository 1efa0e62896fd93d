package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_game_rank_tab (the games rank tab). GameRankTabFragment looks its views up
 * by id, so the binding holds none and declares no variables.
 */
public abstract class FragmentGameRankTabBinding extends ViewDataBinding {
  protected FragmentGameRankTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
