/*
 * Declares a node with a parent, an index, a child collection from e(), a KotlinType, hidden, leaf
 * and root flags, and methods to add a child and to substitute a classifier descriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.Collection;

public interface TreeNode3 extends ab5, zv7 {
   TreeNode3 addChild(ClassifierDescriptorWithTypeParameters owner, tu4 key, int index);

   /**
    * Narrows the inherited e() to return TreeNode3 children.
    */
   @Override
   Collection<TreeNode3> e();

   int getIndex();

   TreeNode3 getParent();

   KotlinType getType2();

   boolean isHidden();

   boolean isLeaf();

   boolean isRoot();

   ClassifierDescriptorWithTypeParameters substitute();
}
