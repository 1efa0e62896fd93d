// Stand-in for an unserved vendor SDK class (ad SDK; delivers no ad): DeviceData, the device part of an ad request body; nothing fills it here, so it serializes as an empty object.
package com.hihonor.adsdk.base.net.request;

public class DeviceData {
}
