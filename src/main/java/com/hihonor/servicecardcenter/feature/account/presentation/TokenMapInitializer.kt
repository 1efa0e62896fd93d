package com.hihonor.servicecardcenter.feature.account.presentation

import com.hihonor.servicecardcenter.contract.token.IAccessToken
import com.hihonor.servicecardcenter.http.token.presentation.JwtToken
import unnamed.JwtTokenUseCase
import unnamed.TokenUseCase

/**
 * Token map initializer
 *
 * @property jwtTokenUseCase jwt用例
 * @property tokenUseCase access token用例
 */
internal class TokenMapInitializer(
  private val jwtTokenUseCase: JwtTokenUseCase,
  private val tokenUseCase: TokenUseCase
) : () -> HashMap<String, IAccessToken> {

  /**
   * Invoke
   *
   * @return token map
   */
  override fun invoke(): HashMap<String, IAccessToken> = hashMapOf(
      "JWT_TOKEN_NAME" to JwtToken(jwtTokenUseCase),
      "ACCESS_TOKEN_NAME" to AccessToken(tokenUseCase)
  )
}
