package com.hihonor.servicecardcenter.feature.subject.adapter

import unnamed.IServiceInfoManager
import unnamed.ObjectHolderBase

/**
 * Subclass that fixes IServiceInfoManager as the type argument so its superType can key the DI
 * lookup.
 */
class ServiceInfoManagerToken : ObjectHolderBase<IServiceInfoManager>()
