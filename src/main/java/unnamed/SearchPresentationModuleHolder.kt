/*
 * Declares the DI module "SearchPresentationModule" and registers three bindings in it. Each
 * binding follows the same order: get a binder for a type token from explicitBinder, read b() and
 * a(), call i(), then attach a j57 definition built from those values.
 */
package unnamed

import org.kodein.type.typeToken

object SearchPresentationModuleHolder {
  val searchModule: DiModule = DiModule(
    "SearchPresentationModule",
    false,
    { explicitBinder ->
      val searchDataBinder = explicitBinder.j(typeToken<SearchDataHolder>(), null, null)
      val searchDataScope = explicitBinder.b()
      val searchDataContextType = explicitBinder.a()
      explicitBinder.i()
      // The three definitions differ only in their target token and last argument:
      // SearchDataHolder gets StateHolder with DefaultProviderFunction, StateHolder gets
      // ServiceCardListHolder with SingletonProviderFunction, and UniformModelTypeHolder gets
      // MoreGameRecordState with ServiceSingletonDefinition.
      searchDataBinder.a(
        j57(
          searchDataScope,
          searchDataContextType,
          false,
          typeToken<StateHolder>(),
          null,
          true,
          DefaultProviderFunction
        )
      )
      val stateBinder = explicitBinder.j(typeToken<StateHolder>(), null, null)
      val stateScope = explicitBinder.b()
      val stateContextType = explicitBinder.a()
      explicitBinder.i()
      stateBinder.a(
        j57(
          stateScope,
          stateContextType,
          false,
          typeToken<ServiceCardListHolder>(),
          null,
          true,
          SingletonProviderFunction
        )
      )
      val uniformModelBinder = explicitBinder.j(typeToken<UniformModelTypeHolder>(), null, null)
      val uniformModelScope = explicitBinder.b()
      val uniformModelContextType = explicitBinder.a()
      explicitBinder.i()
      uniformModelBinder.a(
        j57(
          uniformModelScope,
          uniformModelContextType,
          false,
          typeToken<MoreGameRecordState>(),
          null,
          true,
          ServiceSingletonDefinition
        )
      )
    }
  )
}
