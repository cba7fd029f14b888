/*
 * Keeps the current user's contacts in a local table, scoped by the login uid read from the user
 * model. Lookups, inserts, updates and deletes all go through the inherited BaseDbModel calls, and
 * the device-id variants add a device filter. Reads purge rows flagged DELETE from the table as
 * they pass. The entity hooks encrypt personal fields on a clone and decrypt them in place. Uid
 * and login uid stay plain so they can be matched directly.
 */
package com.github.lorvolix.module;

import com.github.lorvolix.bean.contact.ContactDBEntity;
import com.github.lorvolix.bean.contact.IContactFlag;
import com.github.lorvolix.bean.user.CountDownBean;
import com.github.lorvolix.core.BaseDbModel;
import com.github.lorvolix.core.CheckNullProperty;
import com.github.lorvolix.core.dao.ContactDBEntityDao;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.query.WhereCondition;

public class ContactDbModel extends BaseDbModel<ContactDBEntity> {

	/**
	 * Volatile, so the double-checked lock in getInstance never publishes a partly built instance
	 * to another thread.
	 */
	private static volatile ContactDbModel instance = null;

	private ContactDbModel() {}

	public static ContactDbModel getInstance() {
		if (instance == null) {
			synchronized (ContactDbModel.class) {
				if (instance == null) {
					instance = new ContactDbModel();
				}
			}
		}
		return instance;
	}

	/**
	 * Finds the contact with this uid under the current login; both values are compared as given,
	 * since neither helper transforms them.
	 */
	public ContactDBEntity getContactInfo(String uid) {
		return querySingle(ContactDBEntity.class,
				CheckNullProperty.eq(ContactDBEntityDao.Properties.Uid, getEncryptUid(uid)),
				CheckNullProperty.eq(ContactDBEntityDao.Properties.Login_uid, getEncryptLoginUid())
		);
	}

	/**
	 * The device id goes through encrypt before matching, because the entity hook stores Device_id
	 * in encrypted form.
	 */
	public ContactDBEntity getContactInfoWithDeviceId(String uid, String deviceId) {
		return querySingle(ContactDBEntity.class,
				CheckNullProperty.eq(ContactDBEntityDao.Properties.Uid, getEncryptUid(uid)),
				CheckNullProperty.eq(ContactDBEntityDao.Properties.Device_id, getEncryptDeviceId(deviceId)),
				CheckNullProperty.eq(ContactDBEntityDao.Properties.Login_uid, getEncryptLoginUid())
		);
	}

	/**
	 * Returns the current login's contacts with DELETE-flagged rows removed from both the table
	 * and the list; a null result from queryList is returned as null.
	 */
	public List<ContactDBEntity> getContacts() {
		List<ContactDBEntity> list = queryList(ContactDBEntity.class,
				CheckNullProperty.eq(ContactDBEntityDao.Properties.Login_uid, getEncryptLoginUid())
		);
		if (list != null && list.size() > 0) {
			// Walks backwards so that remove(i) only shifts entries that were already visited.
			for (int i = list.size() - 1; i >= 0; i--) {
				if(list.get(i).getFlag() == IContactFlag.Contact.DELETE ){
					delete(list.get(i));
					list.remove(i);
				}
			}
		}
		return list;
	}

	/**
	 * Like getContacts, but keeps one entry per uid, and because the walk runs from the end the
	 * later entry wins. For example, uids [a, b, a] visit index 2 (a kept), 1 (b kept), 0 (a
	 * dropped), leaving [b, a]. Dropped duplicates leave only the list; their rows stay in the
	 * table.
	 */
	public List<ContactDBEntity> getContactsDistinctUid() {
		List<ContactDBEntity> list = queryList(ContactDBEntity.class,
				CheckNullProperty.eq(ContactDBEntityDao.Properties.Login_uid, getEncryptLoginUid())
		);
		Set<String> uids = new HashSet<>();
		if (list != null && list.size() > 0) {
			for (int i = list.size() - 1; i >= 0; i--) {
				// A DELETE row is purged before its uid is recorded, so it never causes a live row
				// with the same uid to be dropped.
				if(list.get(i).getFlag() == IContactFlag.Contact.DELETE ){
					delete(list.get(i));
					list.remove(i);
				}else{
					if(uids.contains(list.get(i).getUid())){
						list.remove(i);
					}else{
						uids.add(list.get(i).getUid());
					}
				}
			}
		}
		return list;
	}

	/**
	 * Same purge as getContacts, narrowed to rows whose stored device id matches the encrypted
	 * deviceId.
	 */
	public List<ContactDBEntity> getContactsWithDeviceId(String deviceId) {
		List<ContactDBEntity> list = queryList(ContactDBEntity.class,
				CheckNullProperty.eq(ContactDBEntityDao.Properties.Login_uid, getEncryptLoginUid()),
				CheckNullProperty.eq(ContactDBEntityDao.Properties.Device_id, getEncryptDeviceId(deviceId))
		);
		if (list != null && list.size() > 0) {
			for (int i = list.size() - 1; i >= 0; i--) {
				if(list.get(i).getFlag() == IContactFlag.Contact.DELETE ){
					delete(list.get(i));
					list.remove(i);
				}
			}
		}
		return list;
	}

	/**
	 * An entity with an id is taken as an existing row: it is stamped with the current login uid
	 * and updated directly. Without an id, the row is looked up by uid. A miss inserts the stamped
	 * object; a hit writes the result of calling copy(contact) on the stored row instead.
	 */
	public void addOrUpdateContact(ContactDBEntity contact) {

		if (contact.getId() != null) {
			contact.setLogin_uid(CacheDbHelper.getUserDbModel().getUid());
			update(contact);
			return;
		}
		ContactDBEntity contactInfo = getContactInfo(contact.getUid());
		if (contactInfo == null) {
			contact.setLogin_uid(CacheDbHelper.getUserDbModel().getUid());
			insert(contact);
		} else {
			ContactDBEntity copy = contactInfo.copy(contact);
			update(copy);
		}
	}

	/**
	 * Same flow as addOrUpdateContact with the lookup narrowed to deviceId. The plain deviceId is
	 * set on the entity, while the lookup matches its encrypted form.
	 */
	public void addOrUpdateContactWithDeviceId(ContactDBEntity contact, String deviceId) {

		if (contact.getId() != null) {
			contact.setLogin_uid(CacheDbHelper.getUserDbModel().getUid());
			contact.setDevice_id(deviceId);
			update(contact);
			return;
		}

		ContactDBEntity contactInfoWithDeviceId = getContactInfoWithDeviceId(contact.getUid(), deviceId);
		if (contactInfoWithDeviceId == null) {
			contact.setDevice_id(deviceId);
			contact.setLogin_uid(CacheDbHelper.getUserDbModel().getUid());
			insert(contact);
		} else {
			ContactDBEntity copy = contactInfoWithDeviceId.copy(contact);
			update(copy);
		}
	}

	/**
	 * Processes entries one at a time, in list order, through addOrUpdateContact; contacts must
	 * not be null.
	 */
	public void addOrUpdateContacts(List<ContactDBEntity> contacts) {
		for (int i = 0; i < contacts.size(); i++) {
			addOrUpdateContact(contacts.get(i));
		}
	}

	public void addOrUpdateContactsWithDeviceId(List<ContactDBEntity> contacts, String deviceId) {
		for (int i = 0; i < contacts.size(); i++) {
			addOrUpdateContactWithDeviceId(contacts.get(i), deviceId);
		}
	}

	/**
	 * An entity with an id is deleted as is; otherwise the row is found by uid under the current
	 * login and deleted if present.
	 */
	public void deleteContact(ContactDBEntity contact) {

		if (contact.getId() != null) {
			delete(contact);
		} else {
			deleteById(contact.getUid());
		}
	}

	/**
	 * The null guard lets deleteById and deleteByIdAndDeviceId pass a lookup miss straight
	 * through.
	 */
	public void deleteContactDbData(ContactDBEntity contact){
		if(contact != null){
			delete(contact);
		}
	}
	public void deleteContactWithDeviceId(ContactDBEntity contact, String deviceId) {
		deleteByIdAndDeviceId(contact.getUid(), deviceId);
	}

	/**
	 * Unlike the single-entity overload, every entry is resolved by uid lookup even when it
	 * carries an id; a uid with no stored row is skipped.
	 */
	public void deleteContact(List<ContactDBEntity> contacts) {

		for (int i = 0; i < contacts.size(); i++) {
			deleteById(contacts.get(i).getUid());
		}
	}

	/**
	 * Null or empty lists are skipped; otherwise the entities go to the inherited bulk delete as
	 * given.
	 */
	public void deleteContactDbData(List<ContactDBEntity> contacts){
		if(contacts != null && contacts.size() > 0){
			delete(ContactDBEntity.class, contacts);
		}
	}
	public void deleteContactWithDeviceId(List<ContactDBEntity> contacts, String deviceId) {

		for (int i = 0; i < contacts.size(); i++) {
			deleteByIdAndDeviceId(contacts.get(i).getUid(), deviceId);
		}
	}

	public void deleteById(String uid) {

		deleteContactDbData(getContactInfo(uid));
	}

	public void deleteByIdAndDeviceId(String uid, String deviceId) {
		deleteContactDbData(getContactInfoWithDeviceId(uid, deviceId));
	}

	private String getEncryptLoginUid() {
		return CacheDbHelper.getUserDbModel().getUid();
	}

	/**
	 * Returns uid unchanged, because uids are stored plain and encrypt(entity) never touches them.
	 */
	private String getEncryptUid(String uid) {
		return uid;
	}

	private String getEncryptDeviceId(String deviceId) {
		return encrypt(deviceId);
	}

	/**
	 * Encrypts a clone so the caller's object keeps its plaintext values. Device id, username,
	 * phone, email, nickname and identity go through the string encrypt, and sex goes through
	 * encryptInt. If cloning throws, the stack trace is printed and the original object comes back
	 * unchanged.
	 */
	@Override
	protected ContactDBEntity encrypt(ContactDBEntity contact) {
		try {
			ContactDBEntity clone = (ContactDBEntity) contact.clone();
			if(clone!=null) {
				clone.setDevice_id(encrypt(clone.getDevice_id()));
				clone.setUsername(encrypt(clone.getUsername()));
				clone.setPhone(encrypt(clone.getPhone()));
				clone.setEmail(encrypt(clone.getEmail()));
				clone.setNickname(encrypt(clone.getNickname()));
				clone.setIdentity(encrypt(clone.getIdentity()));
				clone.setSex(encryptInt(clone.getSex()));
				return clone;
			}
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return contact ;
	}

	/**
	 * Unlike encrypt, this works on the given object in place and returns it; null comes back as
	 * null.
	 */
	@Override
	protected ContactDBEntity decrypt(ContactDBEntity contact) {
		if (contact != null) {
			String device_id = contact.getDevice_id();
			device_id = decrypt(device_id);
			contact.setDevice_id(device_id);
			contact.setEmail(decrypt(contact.getEmail()));
			contact.setPhone(decrypt(contact.getPhone()));
			contact.setUsername(decrypt(contact.getUsername()));
			contact.setNickname(decrypt(contact.getNickname()));
			contact.setIdentity(decrypt(contact.getIdentity()));
			contact.setSex(decryptInt(contact.getSex()));
		}
		return contact;
	}
}
