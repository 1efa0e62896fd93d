/*
 * Supplies the access token by blocking on the token use case, and detects expiry replies in JSON
 * responses. readToken takes a lock shared by every instance, picks a remote or cached fetch, and
 * always returns a one-entry map under TOKEN_KEY. Saving and clearing do nothing.
 */
package com.hihonor.servicecardcenter.feature.account.presentation

import com.hihonor.servicecardcenter.contract.token.IAccessToken
import kotlinx.coroutines.runBlocking
import unnamed.TokenResult
import unnamed.TokenUseCase

/**
 * Access Token
 *
 * @property tokenUseCase token用例
 */
internal class AccessToken(private val tokenUseCase: TokenUseCase) : IAccessToken {

  /* 带锁读取access token，刷新时需要刷新token，加锁防止并发 */
  override fun readToken(forceUpdate: Boolean): Map<String, String> = synchronized(LOCK) {
    val value = if (forceUpdate) getRemoteToken() else getToken()
    hashMapOf(TOKEN_KEY to value)
  }

  override fun saveToken(response: String) {
    // 无需提供保存动作
  }

  override fun clearToken() {
    // 无需提供清除token动作
  }

  override fun name(): String = "ACCESS_TOKEN_NAME"

  override fun isExpired(result: String): Boolean {
    val leftBrace = '{'
    val rightBrace = '}'
    var level = 0
    // Keeps only the characters inside the outermost braces and drops the braces themselves, so a
    // code nested deeper is ignored. For {"data":{"code":11205}} the brief is "data": and no match
    // is found.
    val jsonBrief = result.filter {
      when (it) {
        leftBrace -> {
          level++
          false
        }
        rightBrace -> {
          level--
          false
        }
        else -> level == 1
      }
    }

    return ERROR_CODE_REGEX.find(jsonBrief) != null
  }

  // 阻塞请求，获取远程access token
  private fun getRemoteToken(): String = runBlocking {
    val tr = tokenUseCase.fetchRemoteToken()
    when (tr) {
      is TokenResult.Success -> {
        // A failed fetch and a null token both yield an empty string, which readToken still puts
        // in the map.
        tr.data.token ?: ""
      }
      is TokenResult.Failure -> ""
    }
  }

  // 阻塞请求，获取access token
  private fun getToken(): String = runBlocking {
    val tr = tokenUseCase.fetchToken()
    when (tr) {
      is TokenResult.Success -> {
        tr.data.token ?: ""
      }
      is TokenResult.Failure -> ""
    }
  }

  companion object {
    private val LOCK = Object()
    const val TOKEN_KEY = "access-token"
    private val ERROR_CODE_REGEX by lazy {
      ("\"(code|errorCode)\"\\s*:\\s*[\"]?" +
          "([\\w]*\\|)*\\b11205\\b(\\|[\\w]*)*[\"]?").toRegex() // access token失效
    }
    private const val REP_TOKEN_INVALID = "11205"
  }
}
