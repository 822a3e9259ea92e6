// Cloud code of the backend stand-in, written from the app's callers (backend/ParseEnquiryRepository
// and backend/ParsePresentSource). Every function answers for the calling user; without one
// (a user the app has not saved yet) there is nothing to answer. "Nothing" is no result at all:
// the Android SDK hands a JSON null on as JSONObject.NULL, which the app's callbacks cannot cast.

const LIMIT = 1000;

function pointsTo(pointer, user) {
  return pointer != null && pointer.id === user.id;
}

// One enquiry the user may answer: not their own, unanswered, not skipped by them; else nothing.
Parse.Cloud.define('getEnquiry', async (request) => {
  const user = request.user;
  if (!user) {
    return undefined;
  }
  const query = new Parse.Query('Enquiry');
  query.doesNotExist('answer');
  query.ascending('createdAt');
  query.limit(LIMIT);
  const open = await query.find({ useMasterKey: true });
  const enquiry = open.find((e) => !pointsTo(e.get('owner'), user)
      && !(e.get('skipped') || []).some((skipper) => pointsTo(skipper, user)));
  return enquiry;
});

// One of the user's answered enquiries whose answer was not read yet; else nothing.
Parse.Cloud.define('getMyAnswer', async (request) => {
  const user = request.user;
  if (!user) {
    return undefined;
  }
  const query = new Parse.Query('Enquiry');
  query.equalTo('owner', user);
  query.exists('answer');
  query.ascending('createdAt');
  query.limit(LIMIT);
  const answered = await query.find({ useMasterKey: true });
  return answered.find((e) => e.get('didReadAnswer') !== true);
});

// The user's enquiries, newest first.
Parse.Cloud.define('getInbox', async (request) => {
  const user = request.user;
  if (!user) {
    return [];
  }
  const query = new Parse.Query('Enquiry');
  query.equalTo('owner', user);
  query.descending('createdAt');
  query.limit(LIMIT);
  return query.find({ useMasterKey: true });
});

// A present (a row of class Present that an operator adds) not given to this user before, as a
// map with message, url and count_golden_hearts; it is then remembered as given. Else nothing.
Parse.Cloud.define('getPresent', async (request) => {
  const user = request.user;
  if (!user) {
    return undefined;
  }
  const query = new Parse.Query('Present');
  query.ascending('createdAt');
  query.limit(LIMIT);
  const presents = await query.find({ useMasterKey: true });
  const present = presents.find((p) => !(p.get('givenTo') || []).includes(user.id));
  if (!present) {
    return undefined;
  }
  present.addUnique('givenTo', user.id);
  await present.save(null, { useMasterKey: true });
  return {
    message: present.get('message') || '',
    url: present.get('url') || '',
    count_golden_hearts: present.get('count_golden_hearts') || 0,
  };
});
