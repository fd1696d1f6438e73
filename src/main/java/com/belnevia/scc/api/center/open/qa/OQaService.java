/*
 * Declares a remote service's operations and a blocking client that turns each call into one
 * request message and reads back one reply. Iface lists the blocking operations, AsyncIface the
 * same operations with a result handler and a Future, and Client implements Iface over the
 * Protocol handed to TServiceClient. Each Client method names the operation with sendBegin, writes
 * each non-null argument as a field whose type and id come from the shared _META table, ends the
 * request, then reads reply fields until a field of type 0 arrives. Reply field 0 holds the return
 * value, field 1 a RemoteError that is thrown, and any other field is skipped.
 */
package com.belnevia.scc.api.center.open.qa;

import java.util.ArrayList;
import java.util.List;

import unnamed.RemoteError;
import unnamed.ProtocolException;
import unnamed.TServiceClient;
import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.ProtocolUtil;

/**
 * Groups the two call contracts, the blocking client and the per-operation argument field table
 * under one outer type, so callers reach them as OQaService.Iface, OQaService.Client and so on.
 */
public class OQaService {

  /**
   * Non-blocking form of the same 23 operations as Iface, with the same argument lists plus a
   * trailing AsyncMethodCallback typed to the operation's result. Each method returns a Future of
   * that result, using Void for operations that return nothing. Only ProtocolException appears in
   * the throws clauses here; RemoteError, which the blocking form declares, does not.
   */
  public interface AsyncIface {

    /**
     * Takes no arguments besides the handler, matching the blocking qaIndex, which sends an empty
     * request.
     */
    public java.util.concurrent.Future<TQaIndex> qaIndex(AsyncMethodCallback<TQaIndex> resultHandler) throws ProtocolException ;

    public java.util.concurrent.Future<TPost> createPost(TPost post, TPostDataOptions options, AsyncMethodCallback<TPost> resultHandler) throws ProtocolException ;

    public java.util.concurrent.Future<TPost> getPost(Long postId, TPostDataOptions options, AsyncMethodCallback<TPost> resultHandler) throws ProtocolException ;

    public java.util.concurrent.Future<Void> removePost(Long postId, AsyncMethodCallback<Void> resultHandler) throws ProtocolException ;

    public java.util.concurrent.Future<TPostDetail> getPostDetail(Long postId, TPostDetailDataOptions options, AsyncMethodCallback<TPostDetail> resultHandler) throws ProtocolException ;

    public java.util.concurrent.Future<List<TPostSuggest>> suggest(String keyword, AsyncMethodCallback<List<TPostSuggest>> resultHandler) throws ProtocolException ;

    public java.util.concurrent.Future<TPostPage> queryMyPostList(TPostQuery query, TPostDataOptions options, AsyncMethodCallback<TPostPage> resultHandler) throws ProtocolException ;

    public java.util.concurrent.Future<TPostPage> queryMyPostListByUserId(TPostQuery query, TPostDataOptions option, Long userId, AsyncMethodCallback<TPostPage> resultHandler) throws ProtocolException ;

    public java.util.concurrent.Future<TPostPage> searchPost(TPostQuery query, TPostDataOptions options, AsyncMethodCallback<TPostPage> resultHandler) throws ProtocolException ;

    public java.util.concurrent.Future<TPostPage> queryPost(TPostQuery query, TPostDataOptions options, AsyncMethodCallback<TPostPage> resultHandler) throws ProtocolException ;

    /**
     * The syncs argument is a list of enum values, sent by the blocking client as a list of int
     * values taken from getValue.
     */
    public java.util.concurrent.Future<TReply> createReply(TReply reply, List<TReplySync> syncs, TReplyDataOptions options, AsyncMethodCallback<TReply> resultHandler) throws ProtocolException ;

    public java.util.concurrent.Future<TReplyPage> queryReply(TReplyQuery query, TReplyDataOptions options, AsyncMethodCallback<TReplyPage> resultHandler) throws ProtocolException ;

    public java.util.concurrent.Future<TReplyPage> queryMyReplyListByUserId(TReplyQuery query, TReplyDataOptions options, Long userId, AsyncMethodCallback<TReplyPage> resultHandler) throws ProtocolException ;

    public java.util.concurrent.Future<TReplyPage> queryMyReplyList(TReplyQuery query, TReplyDataOptions options, AsyncMethodCallback<TReplyPage> resultHandler) throws ProtocolException ;

    public java.util.concurrent.Future<Void> removeReply(Long replyId, AsyncMethodCallback<Void> resultHandler) throws ProtocolException ;

    public java.util.concurrent.Future<Void> acceptReply(Long replyId, AsyncMethodCallback<Void> resultHandler) throws ProtocolException ;

    public java.util.concurrent.Future<Integer> newAcceptReply(Long replyId, AsyncMethodCallback<Integer> resultHandler) throws ProtocolException ;

    public java.util.concurrent.Future<Void> callbackForHelp(TMessageDealType type, AsyncMethodCallback<Void> resultHandler) throws ProtocolException ;

    public java.util.concurrent.Future<Long> toggleReplyFavor(Long replyId, AsyncMethodCallback<Long> resultHandler) throws ProtocolException ;

    public java.util.concurrent.Future<List<String>> getTagList(AsyncMethodCallback<List<String>> resultHandler) throws ProtocolException ;

    public java.util.concurrent.Future<Boolean> isUserDataComplete(AsyncMethodCallback<Boolean> resultHandler) throws ProtocolException ;

    public java.util.concurrent.Future<List<TBoardUser>> getAskedHelpers(Long postId, AsyncMethodCallback<List<TBoardUser>> resultHandler) throws ProtocolException ;

    public java.util.concurrent.Future<List<TMaster>> queryMasterList(TMasterTimeSlot slot, AsyncMethodCallback<List<TMaster>> resultHandler) throws ProtocolException ;

  }

  /**
   * Blocking contract that Client implements; each method returns only after the reply has been
   * read. RemoteError is what the client throws when the reply carries field 1, and
   * ProtocolException is declared for failures while writing or reading messages.
   */
  public interface Iface {

    public TQaIndex qaIndex() throws RemoteError, ProtocolException ;

    public TPost createPost(TPost post, TPostDataOptions options) throws RemoteError, ProtocolException ;

    public TPost getPost(Long postId, TPostDataOptions options) throws RemoteError, ProtocolException ;

    public void removePost(Long postId) throws RemoteError, ProtocolException ;

    public TPostDetail getPostDetail(Long postId, TPostDetailDataOptions options) throws RemoteError, ProtocolException ;

    public List<TPostSuggest> suggest(String keyword) throws RemoteError, ProtocolException ;

    public TPostPage queryMyPostList(TPostQuery query, TPostDataOptions options) throws RemoteError, ProtocolException ;

    public TPostPage queryMyPostListByUserId(TPostQuery query, TPostDataOptions option, Long userId) throws RemoteError, ProtocolException ;

    public TPostPage searchPost(TPostQuery query, TPostDataOptions options) throws RemoteError, ProtocolException ;

    public TPostPage queryPost(TPostQuery query, TPostDataOptions options) throws RemoteError, ProtocolException ;

    public TReply createReply(TReply reply, List<TReplySync> syncs, TReplyDataOptions options) throws RemoteError, ProtocolException ;

    public TReplyPage queryReply(TReplyQuery query, TReplyDataOptions options) throws RemoteError, ProtocolException ;

    public TReplyPage queryMyReplyListByUserId(TReplyQuery query, TReplyDataOptions options, Long userId) throws RemoteError, ProtocolException ;

    public TReplyPage queryMyReplyList(TReplyQuery query, TReplyDataOptions options) throws RemoteError, ProtocolException ;

    public void removeReply(Long replyId) throws RemoteError, ProtocolException ;

    public void acceptReply(Long replyId) throws RemoteError, ProtocolException ;

    public Integer newAcceptReply(Long replyId) throws RemoteError, ProtocolException ;

    public void callbackForHelp(TMessageDealType type) throws RemoteError, ProtocolException ;

    public Long toggleReplyFavor(Long replyId) throws RemoteError, ProtocolException ;

    public List<String> getTagList() throws RemoteError, ProtocolException ;

    public Boolean isUserDataComplete() throws RemoteError, ProtocolException ;

    public List<TBoardUser> getAskedHelpers(Long postId) throws RemoteError, ProtocolException ;

    public List<TMaster> queryMasterList(TMasterTimeSlot slot) throws RemoteError, ProtocolException ;

  }

  /**
   * Blocking client whose methods all follow one send-then-receive sequence over the iprot_ and
   * oprot_ protocol fields it gets from TServiceClient. A method writes its whole request before
   * reading any of the reply, so calls on one Client must not overlap on different threads;
   * nothing here guards against that. Arguments that are null are left out of the request rather
   * than sent as empty values.
   */
  public static class Client extends TServiceClient implements Iface {

    /**
     * The same Protocol is passed as both input and output, so requests and replies travel over
     * one protocol object and iprot_ and oprot_ refer to it.
     */
    public Client(Protocol prot) {
            super(prot, prot);
        }

    /**
     * Sends an argument-less request and reads a single object result from reply field 0. It is
     * the model for the other methods: results of another type are skipped, and the method returns
     * null when the reply ends without a usable field 0 and without an error.
     */
    @Override
    public TQaIndex qaIndex() throws RemoteError, ProtocolException  {
            // Starts the request message under the operation name that the receiving side matches
            // on; the string must stay exactly "qaIndex" for the call to reach the same operation.
            sendBegin("qaIndex");

      // With no arguments, the request body is just the stop marker, which is why this method
      // never indexes _META.
      oprot_.writeFieldStop();
      // Completes the outgoing message before any reply is read; reading first would wait for a
      // reply to a request that was never finished.
      sendEnd();

      // Opens the reply message; the field loop below reads its body.
      receiveBegin();

      // Reads reply fields one at a time in whatever order they arrive, leaving only through
      // return, throw or the type 0 break.
      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        // A field type of 0 ends the reply body, mirroring the writeFieldStop that closes each
        // request.
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          // Field id 0 is the return value; it is accepted only with type 12, the type these
          // readers pair with a nested object read through its own read method.
          case 0:
            if(__field.type == 12) {
                TQaIndex  __result = new TQaIndex ();

            __result.read(iprot_);
            return __result;

            } else {
                // A field 0 of any other type is stepped over rather than parsed, so a mismatched
                // reply falls through to the null return instead of failing here.
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          // Field id 1 with type 12 is decoded into a RemoteError and thrown, so a remote failure
          // reaches the caller as an exception instead of a result.
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          // Unknown field ids are skipped by type, which lets a reply carry extra fields without
          // breaking this client.
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        // Closes the field just handled before the loop reads the next field header.
        iprot_.readFieldEnd();

      }

      // Reached only after the type 0 field, that is, when neither a result nor an error was
      // returned or thrown.
      receiveEnd();

      // Null here means the reply ended without a field 0 of the expected type; callers of any
      // object-returning method must allow for it.
      return null;
    }

    /**
     * Sends the post and its options as two object fields and returns the object the reply carries
     * in field 0.
     */
    @Override
    public TPost createPost(TPost post, TPostDataOptions options) throws RemoteError, ProtocolException  {
            sendBegin("createPost");

    // A null post writes no field at all, so the request then holds only options or nothing; the
    // receiving side sees the field as absent rather than empty.
    if(post != null) {
    // Row 1 of _META holds this operation's argument descriptors: entry 0 is type 12 with id 1 for
    // post, entry 1 is type 12 with id 2 for options. Changing the row or entry order would send
    // the arguments under the wrong ids.
    oprot_.writeFieldBegin(_META[1][0]);
        post.write(oprot_);

      oprot_.writeFieldEnd();

    }

    if(options != null) {
    oprot_.writeFieldBegin(_META[1][1]);
        options.write(oprot_);

      oprot_.writeFieldEnd();

    }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          case 0:
            if(__field.type == 12) {
                TPost  __result = new TPost ();

            __result.read(iprot_);
            return __result;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();

      return null;
    }

    /**
     * Sends the post id as a 64-bit field and the options as an object, then reads a single object
     * result.
     */
    @Override
    public TPost getPost(Long postId, TPostDataOptions options) throws RemoteError, ProtocolException  {
            sendBegin("getPost");

    // Boxed Long lets null mean "omit this field"; a non-null value is unboxed into writeI64 on
    // the next lines.
    if(postId != null) {
    // _META[2][0] is type 10 with id 1, the type this client pairs with writeI64 and readI64.
    oprot_.writeFieldBegin(_META[2][0]);
        oprot_.writeI64(postId);

      oprot_.writeFieldEnd();

    }

    if(options != null) {
    oprot_.writeFieldBegin(_META[2][1]);
        options.write(oprot_);

      oprot_.writeFieldEnd();

    }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          case 0:
            if(__field.type == 12) {
                TPost  __result = new TPost ();

            __result.read(iprot_);
            return __result;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();

      return null;
    }

    /**
     * Void operation: the reply is searched only for an error, so a normal finish is a reply that
     * reaches its type 0 field without field 1.
     */
    @Override
    public void removePost(Long postId) throws RemoteError, ProtocolException  {
            sendBegin("removePost");

    if(postId != null) {
    oprot_.writeFieldBegin(_META[3][0]);
        oprot_.writeI64(postId);

      oprot_.writeFieldEnd();

    }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        // There is no case 0 here; a field 0 in the reply, if sent, is skipped by the default
        // branch.
        switch (__field.id) {
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();
    }

    /**
     * Same shape as getPost but reads a different result type; its arguments use row 4 of _META.
     */
    @Override
    public TPostDetail getPostDetail(Long postId, TPostDetailDataOptions options) throws RemoteError, ProtocolException  {
            sendBegin("getPostDetail");

    if(postId != null) {
    oprot_.writeFieldBegin(_META[4][0]);
        oprot_.writeI64(postId);

      oprot_.writeFieldEnd();

    }

    if(options != null) {
    oprot_.writeFieldBegin(_META[4][1]);
        options.write(oprot_);

      oprot_.writeFieldEnd();

    }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          case 0:
            if(__field.type == 12) {
                TPostDetail  __result = new TPostDetail ();

            __result.read(iprot_);
            return __result;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();

      return null;
    }

    /**
     * Sends a keyword and reads a list of objects from reply field 0.
     */
    @Override
    public List<TPostSuggest> suggest(String keyword) throws RemoteError, ProtocolException  {
            sendBegin("suggest");

    if(keyword != null) {
    // _META[5][0] is type 11 with id 1; this is the only row whose argument is written with
    // writeString.
    oprot_.writeFieldBegin(_META[5][0]);
        oprot_.writeString(keyword);

      oprot_.writeFieldEnd();

    }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          case 0:
            // Type 15 marks a list reply; the header read next supplies the element count.
            if(__field.type == 15) {
                List<TPostSuggest>  __result;
            {
            ListHeader __list = iprot_.readListBegin();
            // The list is sized from the header count, so a count of 0 yields an empty list rather
            // than null, and a negative count would make the ArrayList constructor throw
            // IllegalArgumentException.
            __result = new ArrayList<TPostSuggest>(__list.size);
                TPostSuggest  element;
      
              // Reads exactly the header's count of elements, each a fresh object filled by its
              // own read. For a count of 3 the loop runs with i at 0, 1 and 2 and the list ends
              // with three entries in reply order.
              for(int i = 0; i < __list.size; i++){

                    element = new TPostSuggest();
            element.read(iprot_);
                __result.add(element);
      
              }

            // Ends the list before returning so the list header and its elements are fully
            // consumed.
            iprot_.readListEnd();
          }

            return __result;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();

      return null;
    }

    /**
     * Sends a query object and an options object and reads a page object from field 0; this and
     * the other query methods use the same two-field request layout.
     */
    @Override
    public TPostPage queryMyPostList(TPostQuery query, TPostDataOptions options) throws RemoteError, ProtocolException  {
            sendBegin("queryMyPostList");

    if(query != null) {
    oprot_.writeFieldBegin(_META[6][0]);
        query.write(oprot_);

      oprot_.writeFieldEnd();

    }

    if(options != null) {
    oprot_.writeFieldBegin(_META[6][1]);
        options.write(oprot_);

      oprot_.writeFieldEnd();

    }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          case 0:
            if(__field.type == 12) {
                TPostPage  __result = new TPostPage ();

            __result.read(iprot_);
            return __result;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();

      return null;
    }

    /**
     * Same as queryMyPostList with a third argument, the user id, sent as a 64-bit field with id 3
     * from _META[7][2].
     */
    @Override
    public TPostPage queryMyPostListByUserId(TPostQuery query, TPostDataOptions option, Long userId) throws RemoteError, ProtocolException  {
            sendBegin("queryMyPostListByUserId");

    if(query != null) {
    oprot_.writeFieldBegin(_META[7][0]);
        query.write(oprot_);

      oprot_.writeFieldEnd();

    }

    if(option != null) {
    oprot_.writeFieldBegin(_META[7][1]);
        option.write(oprot_);

      oprot_.writeFieldEnd();

    }

    // Each of the three arguments is checked on its own, so any subset of them can be sent; for
    // example a null option with a set query and userId sends fields 1 and 3 only.
    if(userId != null) {
    oprot_.writeFieldBegin(_META[7][2]);
        oprot_.writeI64(userId);

      oprot_.writeFieldEnd();

    }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          case 0:
            if(__field.type == 12) {
                TPostPage  __result = new TPostPage ();

            __result.read(iprot_);
            return __result;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();

      return null;
    }

    /**
     * Same request and reply layout as queryPost, under a different operation name.
     */
    @Override
    public TPostPage searchPost(TPostQuery query, TPostDataOptions options) throws RemoteError, ProtocolException  {
            sendBegin("searchPost");

    if(query != null) {
    // searchPost uses row 17 of _META, not the row after queryPost, because the table rows are not
    // in the order the methods are declared here.
    oprot_.writeFieldBegin(_META[17][0]);
        query.write(oprot_);

      oprot_.writeFieldEnd();

    }

    if(options != null) {
    oprot_.writeFieldBegin(_META[17][1]);
        options.write(oprot_);

      oprot_.writeFieldEnd();

    }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          case 0:
            if(__field.type == 12) {
                TPostPage  __result = new TPostPage ();

            __result.read(iprot_);
            return __result;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();

      return null;
    }

    /**
     * Sends a query and options from row 8 of _META and reads a page object.
     */
    @Override
    public TPostPage queryPost(TPostQuery query, TPostDataOptions options) throws RemoteError, ProtocolException  {
            sendBegin("queryPost");

    if(query != null) {
    oprot_.writeFieldBegin(_META[8][0]);
        query.write(oprot_);

      oprot_.writeFieldEnd();

    }

    if(options != null) {
    oprot_.writeFieldBegin(_META[8][1]);
        options.write(oprot_);

      oprot_.writeFieldEnd();

    }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          case 0:
            if(__field.type == 12) {
                TPostPage  __result = new TPostPage ();

            __result.read(iprot_);
            return __result;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();

      return null;
    }

    /**
     * Sends a reply object, a list of enum values and an options object as fields 1, 2 and 3, then
     * reads the stored object back from field 0.
     */
    @Override
    public TReply createReply(TReply reply, List<TReplySync> syncs, TReplyDataOptions options) throws RemoteError, ProtocolException  {
            sendBegin("createReply");

    if(reply != null) {
    oprot_.writeFieldBegin(_META[9][0]);
        reply.write(oprot_);

      oprot_.writeFieldEnd();

    }

    // A null list is left out, while an empty list is still sent as a list header with size 0 and
    // no elements.
    if(syncs != null) {
    // _META[9][1] is type 15 with id 2, the list type this client also reads list results with.
    oprot_.writeFieldBegin(_META[9][1]);
    {
        // list of i32 enum values
        oprot_.writeListBegin(new ListHeader((byte) 8, syncs.size()));
        // Each element is written as its int from getValue, in list order; a null element would
        // make sync.getValue() throw NullPointerException partway through the request. For a list
        // of two values the header says size 2 and two writeI32 calls follow.
        for(TReplySync sync : syncs)
        {
          oprot_.writeI32(sync.getValue());
        }

      oprot_.writeListEnd();
    }

      oprot_.writeFieldEnd();

    }

    if(options != null) {
    oprot_.writeFieldBegin(_META[9][2]);
        options.write(oprot_);

      oprot_.writeFieldEnd();

    }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          case 0:
            if(__field.type == 12) {
                TReply  __result = new TReply ();

            __result.read(iprot_);
            return __result;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();

      return null;
    }

    /**
     * Sends a query and options using row 11 of _META and reads a page object.
     */
    @Override
    public TReplyPage queryReply(TReplyQuery query, TReplyDataOptions options) throws RemoteError, ProtocolException  {
            sendBegin("queryReply");

    if(query != null) {
    oprot_.writeFieldBegin(_META[11][0]);
        query.write(oprot_);

      oprot_.writeFieldEnd();

    }

    if(options != null) {
    oprot_.writeFieldBegin(_META[11][1]);
        options.write(oprot_);

      oprot_.writeFieldEnd();

    }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          case 0:
            if(__field.type == 12) {
                TReplyPage  __result = new TReplyPage ();

            __result.read(iprot_);
            return __result;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();

      return null;
    }

    /**
     * Like queryMyReplyList plus a user id; its three fields come from row 13 of _META with ids 1,
     * 2 and 3.
     */
    @Override
    public TReplyPage queryMyReplyListByUserId(TReplyQuery query, TReplyDataOptions options, Long userId) throws RemoteError, ProtocolException  {
            sendBegin("queryMyReplyListByUserId");

    if(query != null) {
    oprot_.writeFieldBegin(_META[13][0]);
        query.write(oprot_);

      oprot_.writeFieldEnd();

    }

    if(options != null) {
    oprot_.writeFieldBegin(_META[13][1]);
        options.write(oprot_);

      oprot_.writeFieldEnd();

    }

    if(userId != null) {
    oprot_.writeFieldBegin(_META[13][2]);
        oprot_.writeI64(userId);

      oprot_.writeFieldEnd();

    }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          case 0:
            if(__field.type == 12) {
                TReplyPage  __result = new TReplyPage ();

            __result.read(iprot_);
            return __result;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();

      return null;
    }

    /**
     * Sends a query and options using row 12 of _META, which sits between the rows for queryReply
     * and queryMyReplyListByUserId.
     */
    @Override
    public TReplyPage queryMyReplyList(TReplyQuery query, TReplyDataOptions options) throws RemoteError, ProtocolException  {
            sendBegin("queryMyReplyList");

    if(query != null) {
    oprot_.writeFieldBegin(_META[12][0]);
        query.write(oprot_);

      oprot_.writeFieldEnd();

    }

    if(options != null) {
    oprot_.writeFieldBegin(_META[12][1]);
        options.write(oprot_);

      oprot_.writeFieldEnd();

    }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          case 0:
            if(__field.type == 12) {
                TReplyPage  __result = new TReplyPage ();

            __result.read(iprot_);
            return __result;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();

      return null;
    }

    /**
     * Void operation sending one 64-bit id from row 10 of _META; finishes normally when the reply
     * has no field 1.
     */
    @Override
    public void removeReply(Long replyId) throws RemoteError, ProtocolException  {
            sendBegin("removeReply");

    if(replyId != null) {
    oprot_.writeFieldBegin(_META[10][0]);
        oprot_.writeI64(replyId);

      oprot_.writeFieldEnd();

    }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();
    }

    /**
     * Void operation sending one 64-bit id from row 15 of _META; only field 1 of the reply is
     * acted on.
     */
    @Override
    public void acceptReply(Long replyId) throws RemoteError, ProtocolException  {
            sendBegin("acceptReply");

    if(replyId != null) {
    oprot_.writeFieldBegin(_META[15][0]);
        oprot_.writeI64(replyId);

      oprot_.writeFieldEnd();

    }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();
    }

    /**
     * Sends one 64-bit id from row 16 of _META and reads an int result.
     */
    @Override
    public Integer newAcceptReply(Long replyId) throws RemoteError, ProtocolException  {
            sendBegin("newAcceptReply");

    if(replyId != null) {
    oprot_.writeFieldBegin(_META[16][0]);
        oprot_.writeI64(replyId);

      oprot_.writeFieldEnd();

    }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          case 0:
            // Type 8 is matched to readI32 here, and the int is boxed into Integer; a missing or
            // mistyped field 0 leaves the method returning null.
            if(__field.type == 8) {
                Integer  __result;
      __result = iprot_.readI32();
  
            return __result;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();

      return null;
    }

    /**
     * Void operation that sends one enum argument as its int value.
     */
    @Override
    public void callbackForHelp(TMessageDealType type) throws RemoteError, ProtocolException  {
            sendBegin("callbackForHelp");

    if(type != null) {
    oprot_.writeFieldBegin(_META[19][0]);
        // The enum is reduced to its getValue int and written under _META[19][0], which is type 8
        // with id 1.
        oprot_.writeI32(type.getValue());

      oprot_.writeFieldEnd();

    }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();
    }

    /**
     * Sends one 64-bit id from row 14 of _META and reads a 64-bit result.
     */
    @Override
    public Long toggleReplyFavor(Long replyId) throws RemoteError, ProtocolException  {
            sendBegin("toggleReplyFavor");

    if(replyId != null) {
    oprot_.writeFieldBegin(_META[14][0]);
        oprot_.writeI64(replyId);

      oprot_.writeFieldEnd();

    }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          case 0:
            // Type 10 is paired with readI64 here, the same type used for the 64-bit id arguments
            // written with writeI64.
            if(__field.type == 10) {
                Long  __result;
      __result = iprot_.readI64();
  
            return __result;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();

      return null;
    }

    /**
     * Sends an argument-less request and reads a list of strings from field 0.
     */
    @Override
    public List<String> getTagList() throws RemoteError, ProtocolException  {
            sendBegin("getTagList");

      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          case 0:
            if(__field.type == 15) {
                List<String>  __result;
            {
            ListHeader __list = iprot_.readListBegin();
            __result = new ArrayList<String>(__list.size);
                String  tag;
      
              for(int i = 0; i < __list.size; i++){

                      // Each element is read directly with readString, since the list holds plain
                      // strings instead of objects.
                      tag = iprot_.readString();
                __result.add(tag);
      
              }

            iprot_.readListEnd();
          }

            return __result;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();

      return null;
    }

    /**
     * Sends an argument-less request and reads a boolean from field 0.
     */
    @Override
    public Boolean isUserDataComplete() throws RemoteError, ProtocolException  {
            sendBegin("isUserDataComplete");

      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          case 0:
            // Type 2 is paired with readBool; because the result is a boxed Boolean, callers get
            // null, not false, when the reply has no usable field 0.
            if(__field.type == 2) {
                Boolean  __result;
      __result = iprot_.readBool();
  
            return __result;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();

      return null;
    }

    /**
     * Sends one 64-bit id from row 21 of _META and reads a list of objects, built the same way as
     * in suggest.
     */
    @Override
    public List<TBoardUser> getAskedHelpers(Long postId) throws RemoteError, ProtocolException  {
            sendBegin("getAskedHelpers");

    if(postId != null) {
    oprot_.writeFieldBegin(_META[21][0]);
        oprot_.writeI64(postId);

      oprot_.writeFieldEnd();

    }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          case 0:
            if(__field.type == 15) {
                List<TBoardUser>  __result;
            {
            ListHeader __list = iprot_.readListBegin();
            __result = new ArrayList<TBoardUser>(__list.size);
                TBoardUser  user;
      
              for(int i = 0; i < __list.size; i++){

                    user = new TBoardUser();
            user.read(iprot_);
                __result.add(user);
      
              }

            iprot_.readListEnd();
          }

            return __result;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();

      return null;
    }

    /**
     * Sends one enum value and reads a list of objects from field 0.
     */
    @Override
    public List<TMaster> queryMasterList(TMasterTimeSlot slot) throws RemoteError, ProtocolException  {
            sendBegin("queryMasterList");

    if(slot != null) {
    oprot_.writeFieldBegin(_META[22][0]);
        // As in callbackForHelp, the enum goes out as its getValue int, here under _META[22][0],
        // type 8 with id 1.
        oprot_.writeI32(slot.getValue());

      oprot_.writeFieldEnd();

    }
      oprot_.writeFieldStop();
      sendEnd();

      receiveBegin();

      while(true) {

        FieldMeta __field = iprot_.readFieldBegin();
        if(__field.type == 0) {
          break;
        }

        switch (__field.id) {
          case 0:
            if(__field.type == 15) {
                List<TMaster>  __result;
            {
            ListHeader __list = iprot_.readListBegin();
            __result = new ArrayList<TMaster>(__list.size);
                TMaster  master;
      
              for(int i = 0; i < __list.size; i++){

                    master = new TMaster();
            master.read(iprot_);
                __result.add(master);
      
              }

            iprot_.readListEnd();
          }

            return __result;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          case 1:
            if(__field.type == 12) {
                    RemoteError __error = new RemoteError();

            __error.read(iprot_);
            throw __error;

            } else {
                ProtocolUtil.skip(iprot_, __field.type);
            }

            break;
          default:
            ProtocolUtil.skip(iprot_, __field.type);

            break;
        }

        iprot_.readFieldEnd();

      }

      receiveEnd();

      return null;
    }

  }

  /**
   * Argument descriptors per operation: each FieldMeta holds a type byte and a field id, and each
   * row lists the arguments of one operation in order. Client methods pick a fixed row and column,
   * for example _META[9][2] is type 12 with id 3 for createReply's options. The row number is what
   * the code uses, so reordering rows or inserting one would shift every later lookup. Rows 0, 18
   * and 20 are empty, and the three argument-less methods write no fields, so they read no row.
   */
  public static FieldMeta[][] _META = { 
    new FieldMeta[] {  },
    /* createPost */ new FieldMeta[] { new FieldMeta((byte) 12, 1), new FieldMeta((byte) 12, 2) },
    /* getPost */ new FieldMeta[] { new FieldMeta((byte) 10, 1), new FieldMeta((byte) 12, 2) },
    /* removePost */ new FieldMeta[] { new FieldMeta((byte) 10, 1) },
    /* getPostDetail */ new FieldMeta[] { new FieldMeta((byte) 10, 1), new FieldMeta((byte) 12, 2) },
    /* suggest */ new FieldMeta[] { new FieldMeta((byte) 11, 1) },
    /* queryMyPostList */ new FieldMeta[] { new FieldMeta((byte) 12, 1), new FieldMeta((byte) 12, 2) },
    /* queryMyPostListByUserId */ new FieldMeta[] { new FieldMeta((byte) 12, 1), new FieldMeta((byte) 12, 2), new FieldMeta((byte) 10, 3) },
    /* queryPost */ new FieldMeta[] { new FieldMeta((byte) 12, 1), new FieldMeta((byte) 12, 2) },
    /* createReply */ new FieldMeta[] { new FieldMeta((byte) 12, 1), new FieldMeta((byte) 15, 2), new FieldMeta((byte) 12, 3) },
    /* removeReply */ new FieldMeta[] { new FieldMeta((byte) 10, 1) },
    /* queryReply */ new FieldMeta[] { new FieldMeta((byte) 12, 1), new FieldMeta((byte) 12, 2) },
    /* queryMyReplyList */ new FieldMeta[] { new FieldMeta((byte) 12, 1), new FieldMeta((byte) 12, 2) },
    /* queryMyReplyListByUserId */ new FieldMeta[] { new FieldMeta((byte) 12, 1), new FieldMeta((byte) 12, 2), new FieldMeta((byte) 10, 3) },
    /* toggleReplyFavor */ new FieldMeta[] { new FieldMeta((byte) 10, 1) },
    /* acceptReply */ new FieldMeta[] { new FieldMeta((byte) 10, 1) },
    /* newAcceptReply */ new FieldMeta[] { new FieldMeta((byte) 10, 1) },
    /* searchPost */ new FieldMeta[] { new FieldMeta((byte) 12, 1), new FieldMeta((byte) 12, 2) },
    new FieldMeta[] {  },
    /* callbackForHelp */ new FieldMeta[] { new FieldMeta((byte) 8, 1) },
    new FieldMeta[] {  },
    /* getAskedHelpers */ new FieldMeta[] { new FieldMeta((byte) 10, 1) },
    /* queryMasterList */ new FieldMeta[] { new FieldMeta((byte) 8, 1) },
  };

}
