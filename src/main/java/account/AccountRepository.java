package account;

/**
 * The account's rewards (campaign) data, served by app.account.repository.AccountRepositoryImpl.
 */
public interface AccountRepository {
}
