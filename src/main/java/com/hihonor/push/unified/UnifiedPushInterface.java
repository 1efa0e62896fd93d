package com.hihonor.push.unified;

/**
 *融合推送API接口类
 *
 */
public interface UnifiedPushInterface {
}
