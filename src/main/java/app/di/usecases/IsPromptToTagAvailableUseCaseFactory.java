package app.di.usecases;

import app.vehicles.domain.IsPromptToOrderTagAvailableUseCaseImpl;
import app.vehicles.domain.ProductAccessQuery;

public final class IsPromptToTagAvailableUseCaseFactory implements is.c_2<ProductAccessQuery> {
    /**
     * IsPromptToOrderTagAvailableUseCaseImpl is returned as ProductAccessQuery. The factory's name
     * follows the module method, not the class.
     */
    public static ProductAccessQuery provideIsPromptToTagAvailableUseCase(TagUseCaseModule tagUseCaseModule, IsPromptToOrderTagAvailableUseCaseImpl isPromptToOrderTagAvailableUseCaseImpl) {
        return is.e_2.e(tagUseCaseModule.provideIsPromptToTagAvailableUseCase(isPromptToOrderTagAvailableUseCaseImpl));
    }
}
