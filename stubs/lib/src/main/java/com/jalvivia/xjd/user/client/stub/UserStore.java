/*
 * Stand-in for the user service (another team's service): an in-process implementation kept in memory.
 */
package com.jalvivia.xjd.user.client.stub;

import com.jalvivia.xjd.user.client.enums.AppCodeEnum;
import com.jalvivia.xjd.user.client.enums.UserQuotaEnum;
import com.jalvivia.xjd.user.client.request.BankAuth;
import com.jalvivia.xjd.user.client.request.UserBase;
import com.jalvivia.xjd.user.client.request.UserContact;
import com.jalvivia.xjd.user.client.request.UserEmergencyContact;
import com.jalvivia.xjd.user.client.request.UserResident;
import com.jalvivia.xjd.user.client.request.UserWork;
import com.jalvivia.xjd.user.client.response.User;
import com.jalvivia.xjd.user.client.response.UserBankInfo;
import com.jalvivia.xjd.user.client.response.UserCoupon;
import com.jalvivia.xjd.user.client.response.UserGps;
import com.jalvivia.xjd.user.client.response.UserLoginInfo;
import com.jalvivia.xjd.user.client.response.UserQuotaResponse;
import com.jalvivia.xjd.user.client.response.UserWifi;
import org.springframework.stereotype.Component;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The user service's data: accounts by user code and by app code + mobile, salted password hashes, the login
 * sessions by access token, and per user the profile parts, contacts, bound bank card, quotas by product
 * category, GPS positions, Wi-Fi networks seen, coupons, records of profile steps, events and devices, and
 * started card bindings.
 */
@Component
public class UserStore {

    private final AtomicLong userIds = new AtomicLong();
    private final SecureRandom random = new SecureRandom();

    private final Map<String, User> usersByCode = new ConcurrentHashMap<>();
    private final Map<String, String> userCodesByAppMobile = new ConcurrentHashMap<>();
    private final Map<String, String> passwordHashes = new ConcurrentHashMap<>();
    private final Map<String, UserLoginInfo> loginsByToken = new ConcurrentHashMap<>();

    private final Map<String, UserResident> residents = new ConcurrentHashMap<>();
    private final Map<String, UserBase> bases = new ConcurrentHashMap<>();
    private final Map<String, UserContact> contacts = new ConcurrentHashMap<>();
    private final Map<String, UserWork> works = new ConcurrentHashMap<>();
    private final Map<String, UserEmergencyContact> emergencyContacts = new ConcurrentHashMap<>();
    private final Map<String, String> deviceContacts = new ConcurrentHashMap<>();
    private final Map<String, UserBankInfo> bankCards = new ConcurrentHashMap<>();
    private final Map<String, UserQuotaResponse> quotas = new ConcurrentHashMap<>();
    private final Map<String, List<UserGps>> gpsPoints = new ConcurrentHashMap<>();
    private final Map<String, List<UserWifi>> wifis = new ConcurrentHashMap<>();
    private final AtomicLong couponIds = new AtomicLong();
    private final Map<Long, UserCoupon> coupons = new ConcurrentHashMap<>();
    private final Map<String, List<String>> records = new ConcurrentHashMap<>();
    private final Map<String, PendingBankCard> pendingBankCards = new ConcurrentHashMap<>();
    private final Map<String, String> pendingSerialNos = new ConcurrentHashMap<>();

    /** A card binding the provider has started and the user has still to confirm. */
    public static final class PendingBankCard {
        public final UserBankInfo card;
        public final BankAuth bankAuth;
        /** The code the provider sent to the reserved mobile; null when the provider sends none. */
        public final String verifycode;

        public PendingBankCard(UserBankInfo card, BankAuth bankAuth, String verifycode) {
            this.card = card;
            this.bankAuth = bankAuth;
            this.verifycode = verifycode;
        }
    }

    /**
     * Registers a mobile in an app under a new user code, with a password when one is given.
     *
     * @return the new account, or null when the mobile is already registered in that app
     */
    public User register(String mobile, AppCodeEnum app, String password) {
        String key = appMobileKey(mobile, app);
        String userCode = UUID.randomUUID().toString().replace("-", "");
        if (userCodesByAppMobile.putIfAbsent(key, userCode) != null) {
            return null;
        }
        User user = new User();
        user.setId(userIds.incrementAndGet());
        user.setUserCode(userCode);
        user.setMobile(mobile);
        user.setAppCode(app);
        user.setCreatedTime(new Date());
        usersByCode.put(userCode, user);
        if (password != null) {
            setPassword(userCode, password);
        }
        return user;
    }

    /** Sets or replaces the user's password; only its salted hash is kept. */
    public void setPassword(String userCode, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        passwordHashes.put(userCode, encode(salt) + "$" + encode(hash(salt, password)));
    }

    /** Whether the user has a password and it is this one. */
    public boolean matchesPassword(String userCode, String password) {
        String stored = passwordHashes.get(userCode);
        if (stored == null || password == null) {
            return false;
        }
        String[] parts = stored.split("\\$");
        byte[] expected = Base64.getDecoder().decode(parts[1]);
        return MessageDigest.isEqual(expected, hash(Base64.getDecoder().decode(parts[0]), password));
    }

    /** Opens a login session for the user under a new access token. */
    public UserLoginInfo login(String userCode) {
        return login(userCode, UUID.randomUUID().toString().replace("-", ""));
    }

    /** Opens a login session for the user under an access token issued elsewhere (the login centre's). */
    public UserLoginInfo login(String userCode, String token) {
        UserLoginInfo login = new UserLoginInfo();
        login.setToken(token);
        login.setUserCode(userCode);
        login.setLoginTime(new Date());
        loginsByToken.put(login.getToken(), login);
        return login;
    }

    /** The login session of an access token, or null. */
    public UserLoginInfo getLogin(String token) {
        return find(loginsByToken, token);
    }

    /** The account of a user code, or null. */
    public User getUser(String userCode) {
        return find(usersByCode, userCode);
    }

    /** The account registered with a mobile in an app, or null. */
    public User getUser(String mobile, AppCodeEnum app) {
        return getUser(userCodesByAppMobile.get(appMobileKey(mobile, app)));
    }

    /** The accounts that carry an ID-card number (its X in either case), oldest first. */
    public List<User> getUsersByIdentityNo(String identityNo) {
        List<User> users = new ArrayList<>();
        for (User user : usersByCode.values()) {
            if (identityNo != null && identityNo.equalsIgnoreCase(user.getIdentityNo())) {
                users.add(user);
            }
        }
        users.sort((a, b) -> a.getId().compareTo(b.getId()));
        return users;
    }

    /** Keeps the user's resident part, replacing the one before. */
    public void saveResident(UserResident resident) {
        residents.put(resident.getUserCode(), resident);
    }

    /** The user's resident part, or null. */
    public UserResident getResident(String userCode) {
        return find(residents, userCode);
    }

    /** Keeps the user's base part, replacing the one before. */
    public void saveBase(UserBase base) {
        bases.put(base.getUserCode(), base);
    }

    /** The user's base part, or null. */
    public UserBase getBase(String userCode) {
        return find(bases, userCode);
    }

    /** Keeps the user's own contact part, replacing the one before. */
    public void saveContact(UserContact contact) {
        contacts.put(contact.getUserCode(), contact);
    }

    /** The user's own contact part, or null. */
    public UserContact getContact(String userCode) {
        return find(contacts, userCode);
    }

    /** Keeps the user's work part, replacing the one before. */
    public void saveWork(UserWork work) {
        works.put(work.getUserCode(), work);
    }

    /** The user's work part, or null. */
    public UserWork getWork(String userCode) {
        return find(works, userCode);
    }

    /** Keeps the user's emergency contacts, replacing the ones before. */
    public void saveEmergencyContact(UserEmergencyContact emergencyContact) {
        emergencyContacts.put(emergencyContact.getUserCode(), emergencyContact);
    }

    /** The user's emergency contacts, or null. */
    public UserEmergencyContact getEmergencyContact(String userCode) {
        return find(emergencyContacts, userCode);
    }

    /** Keeps the URL of the user's uploaded device address book, replacing the one before. */
    public void saveDeviceContact(String userCode, String url) {
        deviceContacts.put(userCode, url);
    }

    /** The URL of the user's uploaded device address book, or null. */
    public String getDeviceContact(String userCode) {
        return find(deviceContacts, userCode);
    }

    /** Keeps the card as the user's current bound card, replacing the one before. */
    public void saveBankCard(UserBankInfo card) {
        bankCards.put(card.getUserCode(), card);
    }

    /** The user's current bound card, or null. */
    public UserBankInfo getBankCard(String userCode) {
        return find(bankCards, userCode);
    }

    /** Records the outcome of the user's quota evaluation for a product category, stamped with the time now. */
    public void saveQuota(String userCode, String categoryCode, UserQuotaEnum outcome, Double quota) {
        UserQuotaResponse response = new UserQuotaResponse();
        response.setUserCode(userCode);
        response.setCategoryCode(categoryCode);
        response.setUserQuotaEnum(outcome);
        response.setQuota(quota);
        response.setModifiedTime(new Date());
        quotas.put(quotaKey(userCode, categoryCode), response);
    }

    /** The user's last quota evaluation for a product category, or null. */
    public UserQuotaResponse getQuota(String userCode, String categoryCode) {
        return quotas.get(quotaKey(userCode, categoryCode));
    }

    /** Adds a GPS position of the user. */
    public void addGps(String userCode, UserGps gps) {
        gpsPoints.computeIfAbsent(userCode, key -> new CopyOnWriteArrayList<>()).add(gps);
    }

    /** The user's GPS positions, oldest first. */
    public List<UserGps> getGpsList(String userCode) {
        List<UserGps> points = find(gpsPoints, userCode);
        return points == null ? new ArrayList<>() : new ArrayList<>(points);
    }

    /** Adds a record of a kind (behavior, event, activity, device) to the user's records of that kind. */
    public void addRecord(String kind, String userCode, String record) {
        records.computeIfAbsent(kind + "_" + userCode, key -> new CopyOnWriteArrayList<>()).add(record);
    }

    /** The user's records of a kind, oldest first. */
    public List<String> getRecords(String kind, String userCode) {
        List<String> kept = records.get(kind + "_" + userCode);
        return kept == null ? new ArrayList<>() : new ArrayList<>(kept);
    }

    /** Keeps a started card binding under its serial number, as the user's latest one. */
    public void savePendingBankCard(String serialNo, PendingBankCard pending) {
        pendingBankCards.put(serialNo, pending);
        pendingSerialNos.put(pending.card.getUserCode(), serialNo);
    }

    /** The started card binding of a serial number, or null. */
    public PendingBankCard getPendingBankCard(String serialNo) {
        return find(pendingBankCards, serialNo);
    }

    /** The serial number of the user's latest started card binding, or null. */
    public String getPendingSerialNo(String userCode) {
        return find(pendingSerialNos, userCode);
    }

    /** Forgets a started card binding. */
    public void removePendingBankCard(String serialNo) {
        PendingBankCard pending = pendingBankCards.remove(serialNo);
        if (pending != null) {
            pendingSerialNos.remove(pending.card.getUserCode(), serialNo);
        }
    }

    /** Adds Wi-Fi networks the user's device saw. */
    public void addWifis(String userCode, List<UserWifi> seen) {
        wifis.computeIfAbsent(userCode, key -> new CopyOnWriteArrayList<>()).addAll(seen);
    }

    /** The Wi-Fi networks the user's device saw, oldest first. */
    public List<UserWifi> getWifiList(String userCode) {
        List<UserWifi> seen = find(wifis, userCode);
        return seen == null ? new ArrayList<>() : new ArrayList<>(seen);
    }

    /** Gives the coupon's user the coupon under a new id; returns that id. */
    public Long addCoupon(UserCoupon coupon) {
        coupon.setId(couponIds.incrementAndGet());
        coupons.put(coupon.getId(), coupon);
        return coupon.getId();
    }

    /** The user's coupons, oldest first. */
    public List<UserCoupon> getCoupons(String userCode) {
        List<UserCoupon> mine = new ArrayList<>();
        for (UserCoupon coupon : coupons.values()) {
            if (coupon.getUserCode().equals(userCode)) {
                mine.add(coupon);
            }
        }
        mine.sort((a, b) -> a.getId().compareTo(b.getId()));
        return mine;
    }

    /** Uses the user's unused coupons on the trade; false, using none, when one is not such a coupon. */
    public synchronized boolean useCoupons(String userCode, List<Long> ids, String tradeNo) {
        for (Long id : ids) {
            UserCoupon coupon = coupons.get(id);
            if (coupon == null || !coupon.getUserCode().equals(userCode) || coupon.getTradeNo() != null) {
                return false;
            }
        }
        for (Long id : ids) {
            coupons.get(id).setTradeNo(tradeNo);
        }
        return true;
    }

    private static <V> V find(Map<String, V> map, String key) {
        return key == null ? null : map.get(key);
    }

    private static String quotaKey(String userCode, String categoryCode) {
        return userCode + "_" + categoryCode;
    }

    private static String appMobileKey(String mobile, AppCodeEnum app) {
        return (app == null ? "" : app.getCode()) + "_" + mobile;
    }

    private static String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    private static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
