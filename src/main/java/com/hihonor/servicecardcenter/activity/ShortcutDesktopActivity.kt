package com.hihonor.servicecardcenter.activity

/**
 * EmptyActivity entry point under its own name, with the same dispatch behaviour.
 */
class ShortcutDesktopActivity : EmptyActivity()
