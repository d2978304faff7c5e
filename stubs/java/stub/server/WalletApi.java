// Stand-in for the app's backend server: WalletApi endpoints.
package stub.server;

class WalletApi {
    static void register(StubServer s) {
    }
}
