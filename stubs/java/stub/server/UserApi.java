// Stand-in for the app's backend server: UserApi endpoints.
package stub.server;

class UserApi {
    static void register(StubServer s) {
    }
}
