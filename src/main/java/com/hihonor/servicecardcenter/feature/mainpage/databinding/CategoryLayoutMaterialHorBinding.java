/*
 * Exposes the root recycler view of the horizontal material category layout through a typed
 * wrapper. The one-argument inflate delegates with no parent, the three-argument inflate inflates
 * category_layout_material_hor, and bind turns the inflated root into the wrapper without
 * searching children.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class CategoryLayoutMaterialHorBinding implements RootViewProvider {

        @NonNull
        private final HwRecyclerView rootView;

        @NonNull
        public final HwRecyclerView recyclerView;

        /**
         * The same view arrives as both arguments, so getRoot and recyclerView return one
         * instance.
         */
        private CategoryLayoutMaterialHorBinding(@NonNull HwRecyclerView rootView, @NonNull HwRecyclerView recyclerView) {
                this.rootView = rootView;
                this.recyclerView = recyclerView;
        }

        @Override
        @NonNull
        public HwRecyclerView getRoot() {
                return this.rootView;
        }

        @NonNull
        public static CategoryLayoutMaterialHorBinding inflate(@NonNull LayoutInflater inflater) {
                return inflate(inflater, null, false);
        }

        @NonNull()
        public static CategoryLayoutMaterialHorBinding inflate(@NonNull LayoutInflater inflater,
                        @Nullable ViewGroup parent, boolean attachToParent) {
                // The inflater is told not to attach, and the optional addView below does it
                // instead. That call dereferences parent, so attachToParent true needs a real
                // parent.
                View root = inflater.inflate(R.layout.category_layout_material_hor, parent, false);
                if (attachToParent) {
                        parent.addView(root);
                }
                return bind(root);
        }

        @NonNull
        public static CategoryLayoutMaterialHorBinding bind(@NonNull View rootView) {
                // Rejects null with a NullPointerException carrying the text rootView before any
                // cast is attempted. If the root is not an HwRecyclerView, the cast that follows
                // throws a ClassCastException.
                Objects.requireNonNull(rootView, "rootView");
                HwRecyclerView hwRecyclerView = (HwRecyclerView) rootView;

                return new CategoryLayoutMaterialHorBinding((HwRecyclerView) rootView, hwRecyclerView);
        }
}
