/*
 * Implements AccountRepository by holding four collaborators: a RewardsService, an
 * AccountManagementService, an AccountMapper and an AccountGateway. Each is set once by the
 * constructor and, being final, is never reassigned.
 */
package app.account.repository;

import app.rewards2.RewardsService;

import gateway.AccountGateway;

import account.AccountRepository;

import com.calviren.lib.bff.accountmanagement.data.service.AccountManagementService;
import com.calviren.lib.bff.accountmanagement.mapper.AccountMapper;

import kotlin.jvm.internal.Intrinsics;

public final class AccountRepositoryImpl implements AccountRepository {

    private final RewardsService rewardsService;

    private final AccountManagementService accountManagementService;

    private final AccountMapper accountMapper;

    /**
     * Stored under the name profileRepository although its type is AccountGateway. The constructor
     * parameter has the same name, and that name is the one its null check reports.
     */
    private final AccountGateway profileRepository;

    /**
     * All four arguments go through Intrinsics.checkNotNullParameter, each with its own parameter name, before any field is
     * assigned.
     */
    public AccountRepositoryImpl(RewardsService rewardsService, AccountManagementService accountManagementService, AccountMapper accountMapper, AccountGateway profileRepository) {
        Intrinsics.checkNotNullParameter(rewardsService, "rewardsService");
        Intrinsics.checkNotNullParameter(accountManagementService, "accountManagementService");
        Intrinsics.checkNotNullParameter(accountMapper, "accountMapper");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        this.rewardsService = rewardsService;
        this.accountManagementService = accountManagementService;
        this.accountMapper = accountMapper;
        this.profileRepository = profileRepository;
    }
}
