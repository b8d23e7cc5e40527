// Stand-in for the unidentified obfuscated object that ObjectFactory builds: it holds its four
// repositories, two use cases and view-model provider.
package presentation;

import androidx.lifecycle.ViewModelProvider;

import data.Repository;

public class HomePagePresenter {
    public final Repository[] repositories;
    public final UseCase[] useCases;
    public final ViewModelProvider viewModelProvider;

    public HomePagePresenter(Repository first, Repository second, Repository third, Repository fourth, UseCase firstUseCase, UseCase secondUseCase, ViewModelProvider viewModelProvider) {
        this.repositories = new Repository[]{first, second, third, fourth};
        this.useCases = new UseCase[]{firstUseCase, secondUseCase};
        this.viewModelProvider = viewModelProvider;
    }
}
