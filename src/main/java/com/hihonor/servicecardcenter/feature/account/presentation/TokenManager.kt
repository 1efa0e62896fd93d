/*
 * Looks up token providers by name from a map built lazily on first use by TokenMapInitializer.
 * The map holds "JWT_TOKEN_NAME" and "ACCESS_TOKEN_NAME"; any other name returns null.
 */
package com.hihonor.servicecardcenter.feature.account.presentation

import com.hihonor.servicecardcenter.contract.token.IAccessToken
import com.hihonor.servicecardcenter.contract.token.ITokenManager
import unnamed.JwtTokenUseCase
import unnamed.TokenUseCase

/**
 * Token manager
 *
 * @param jwtTokenUseCase jwt用例
 * @param tokenUseCase access token用例
 */
class TokenManager(
  jwtTokenUseCase: JwtTokenUseCase,
  tokenUseCase: TokenUseCase
) : ITokenManager {

  private val tokenMap: HashMap<String, IAccessToken> by lazy(
      TokenMapInitializer(jwtTokenUseCase, tokenUseCase)
  )

  override fun accessToken(tokenName: String): IAccessToken? = tokenMap[tokenName]

  /**
   * The order of the returned list follows the hash map, not insertion order.
   */
  override fun accessTokens(): List<IAccessToken> = tokenMap.values.toList()
}
