/*
 * Declares the campus image-view remote operations twice, as a blocking interface and as a
 * Future-plus-callback interface, and provides a blocking Client that implements the first over a
 * Protocol. Each Client method follows one sequence: sendBegin with the method name, each non-null
 * argument written as a field described by a row of _META, the stop marker, sendEnd, then
 * receiveBegin and a loop over reply fields until the stop marker. Reply field 0 carries the
 * return value and field 1 a RemoteError, which is thrown. Arguments go out on the inherited
 * oprot_ and replies are read from iprot_.
 */
package com.belnevia.scc.api.open.campusView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import unnamed.AsyncMethodCallback;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.RemoteError;
import unnamed.TServiceClient;

@SuppressWarnings("all")
public class OCampusViewService {

  /**
   * Argument descriptors per call, each row holding (wire type, field id) pairs. Type 8 is paired
   * with writeI32, 10 with writeI64, 11 with writeString and 12 with a nested struct write. Rows
   * are used as follows: 1 by queryImageViewByType, 2 by queryImageViewById, 3 by index, 4 by
   * queryImageView, 5 by createImageView, 6 by incrViewCount, 7 by addFavorite, 8 by
   * removeFavorite and 9 by getTipInfo. The row numbers do not follow the Iface order, so a new
   * call must be matched to its row by index with care.
   */
  public static FieldMeta[][] _META = new FieldMeta[][] {
    new FieldMeta[] {
    },
    new FieldMeta[] {
      new FieldMeta((byte) 10, 1),
      new FieldMeta((byte) 10, 2),
      new FieldMeta((byte) 8, 3)
    },
    new FieldMeta[] {
      new FieldMeta((byte) 10, 1)
    },
    new FieldMeta[] {
      new FieldMeta((byte) 8, 1)
    },
    new FieldMeta[] {
      new FieldMeta((byte) 8, 1),
      new FieldMeta((byte) 10, 2),
      new FieldMeta((byte) 8, 3)
    },
    new FieldMeta[] {
      new FieldMeta((byte) 12, 1)
    },
    new FieldMeta[] {
      new FieldMeta((byte) 10, 1)
    },
    new FieldMeta[] {
      new FieldMeta((byte) 10, 1)
    },
    new FieldMeta[] {
      new FieldMeta((byte) 10, 1)
    },
    new FieldMeta[] {
      new FieldMeta((byte) 11, 1)
    },
    new FieldMeta[] {
    }
  };

  /**
   * Blocking contract: each method returns after the reply has been read. Every method except
   * queryImageViewById declares RemoteError, which matches the Client below, where that method has
   * no branch that throws one.
   */
  public interface Iface {
    
    public TImageView createImageView(TImageView po) throws RemoteError, ProtocolException;
    
    public List<TImageView> index(Integer imageSize) throws RemoteError, ProtocolException;
    
    public ImageViewPage queryImageView(TImageViewListType type, Long cursor, Integer size) throws RemoteError, ProtocolException;
    
    public ImageViewPage queryImageViewByType(Long imageViewType, Long cursor, Integer size) throws RemoteError, ProtocolException;
    
    public TImageView queryImageViewById(Long id) throws ProtocolException;
    
    public List<TImageViewType> getViewType() throws RemoteError, ProtocolException;
    
    public void incrViewCount(Long imageViewId) throws RemoteError, ProtocolException;
    
    public String getTipInfo(String account) throws RemoteError, ProtocolException;
    
    public Long addFavorite(Long id) throws RemoteError, ProtocolException;
    
    public Long removeFavorite(Long id) throws RemoteError, ProtocolException;
    
    public String getApprove() throws RemoteError, ProtocolException;
    
  }

  /**
   * Offers the same operations in callback form: each takes an AsyncMethodCallback typed to the
   * blocking return value and returns a Future of that type, with Void used for incrViewCount. No
   * method here declares RemoteError.
   */
  public interface AsyncIface {
    
    public Future<TImageView> createImageView(TImageView po, AsyncMethodCallback<TImageView> resultHandler) throws ProtocolException;
    
    public Future<List<TImageView>> index(Integer imageSize, AsyncMethodCallback<List<TImageView>> resultHandler) throws ProtocolException;
    
    public Future<ImageViewPage> queryImageView(TImageViewListType type, Long cursor, Integer size, AsyncMethodCallback<ImageViewPage> resultHandler) throws ProtocolException;
    
    public Future<ImageViewPage> queryImageViewByType(Long imageViewType, Long cursor, Integer size, AsyncMethodCallback<ImageViewPage> resultHandler) throws ProtocolException;
    
    public Future<TImageView> queryImageViewById(Long id, AsyncMethodCallback<TImageView> resultHandler) throws ProtocolException;
    
    public Future<List<TImageViewType>> getViewType(AsyncMethodCallback<List<TImageViewType>> resultHandler) throws ProtocolException;
    
    public Future<Void> incrViewCount(Long imageViewId, AsyncMethodCallback<Void> resultHandler) throws ProtocolException;
    
    public Future<String> getTipInfo(String account, AsyncMethodCallback<String> resultHandler) throws ProtocolException;
    
    public Future<Long> addFavorite(Long id, AsyncMethodCallback<Long> resultHandler) throws ProtocolException;
    
    public Future<Long> removeFavorite(Long id, AsyncMethodCallback<Long> resultHandler) throws ProtocolException;
    
    public Future<String> getApprove(AsyncMethodCallback<String> resultHandler) throws ProtocolException;
    
  }

  /**
   * A method that returns a value returns null when the reply reaches its stop marker without a
   * usable field 0 and without a RemoteError. For example, this happens when field 0 arrives with
   * an unexpected wire type and is skipped.
   */
  public static class Client extends TServiceClient implements Iface {

    public  Client(Protocol prot) {
      super(prot, prot);
    }

    /**
     * Sends po as struct field 1 from _META[5]; a null po sends an empty argument list. Reply
     * field 0 must have type 12 to be decoded into a new TImageView.
     */
    @Override
    public TImageView createImageView(TImageView po) throws RemoteError, ProtocolException {
      // The request is closed by writeFieldStop and sendEnd before receiveBegin moves on to the
      // reply.
      sendBegin("createImageView");
      if (po != null) {
        oprot_.writeFieldBegin(_META[5][0]);
        po.write(oprot_);
        oprot_.writeFieldEnd();
      }

      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();

      // Every method's reply loop has this shape: it returns on the first field 0 with the
      // expected type, throws on field 1 of type 12, and skips anything else so that reading stays
      // aligned on field boundaries.
      while (true) {
          FieldMeta _field = iprot_.readFieldBegin();
          if (_field.type == 0) {
            break;
          }
          switch (_field.id) {
            case 0:
              if (_field.type == 12) {
                TImageView _result;
                {
                  _result = new TImageView();
                  _result.read(iprot_);
                }
                return _result;
              } else { 
                ProtocolUtil.skip(iprot_, _field.type);
              }
              break;
            case 1:
              if (_field.type == 12) {
                RemoteError remoteError = new RemoteError();
                remoteError.read(iprot_);
                // The decoded error object itself is thrown, not wrapped, so the caller gets
                // exactly what the reply carried.
                throw remoteError;
              } else { 
                ProtocolUtil.skip(iprot_, _field.type);
              }
              break;
            default:
              ProtocolUtil.skip(iprot_, _field.type);
              break;
          }
          iprot_.readFieldEnd();
      }
      // Reached only when the stop marker comes first, for instance with an empty reply struct or
      // with a field 0 that was skipped for its type; the result is then null.
      receiveEnd();
      return null;
    }

    /**
     * Sends imageSize as i32 field 1 from _META[3] and expects a list (type 15) in reply field 0.
     * Elements are read in header order, so a header size of 0 returns an empty list rather than
     * null.
     */
    @Override
    public List<TImageView> index(Integer imageSize) throws RemoteError, ProtocolException {
      sendBegin("index");
      // A null imageSize is not written at all, so the request carries no field 1 instead of a
      // zero.
      if (imageSize != null) {
        oprot_.writeFieldBegin(_META[3][0]);
        oprot_.writeI32(imageSize);
        oprot_.writeFieldEnd();
      }

      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();

      while (true) {
          FieldMeta _field = iprot_.readFieldBegin();
          if (_field.type == 0) {
            break;
          }
          switch (_field.id) {
            case 0:
              if (_field.type == 15) {
                List<TImageView> _result;
                {
                  ListHeader listHeader = iprot_.readListBegin();
                  _result = new ArrayList<TImageView>(listHeader.size);
                  for (int i = 0; i < listHeader.size; ++i)
                  {
                    TImageView element;
                    element = new TImageView();
                    element.read(iprot_);
                    _result.add(element);
                  }
                  iprot_.readListEnd();
                }
                return _result;
              } else { 
                ProtocolUtil.skip(iprot_, _field.type);
              }
              break;
            case 1:
              if (_field.type == 12) {
                RemoteError remoteError = new RemoteError();
                remoteError.read(iprot_);
                throw remoteError;
              } else { 
                ProtocolUtil.skip(iprot_, _field.type);
              }
              break;
            default:
              ProtocolUtil.skip(iprot_, _field.type);
              break;
          }
          iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * The enum argument travels as its getValue() integer in field 1. For example,
     * queryImageView(t, null, 20) writes field 1 as i32 t.getValue(), omits field 2, writes field
     * 3 as i32 20, and then the stop marker. The reply struct is decoded by ImageViewPage.read.
     */
    @Override
    public ImageViewPage queryImageView(TImageViewListType type, Long cursor, Integer size) throws RemoteError, ProtocolException {
      sendBegin("queryImageView");
      if (type != null) {
        oprot_.writeFieldBegin(_META[4][0]);
        oprot_.writeI32(type.getValue());
        oprot_.writeFieldEnd();
      }
      if (cursor != null) {
        oprot_.writeFieldBegin(_META[4][1]);
        oprot_.writeI64(cursor);
        oprot_.writeFieldEnd();
      }
      if (size != null) {
        oprot_.writeFieldBegin(_META[4][2]);
        oprot_.writeI32(size);
        oprot_.writeFieldEnd();
      }

      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();

      while (true) {
          FieldMeta _field = iprot_.readFieldBegin();
          if (_field.type == 0) {
            break;
          }
          switch (_field.id) {
            case 0:
              if (_field.type == 12) {
                ImageViewPage _result;
                {
                  _result = new ImageViewPage();
                  _result.read(iprot_);
                }
                return _result;
              } else { 
                ProtocolUtil.skip(iprot_, _field.type);
              }
              break;
            case 1:
              if (_field.type == 12) {
                RemoteError remoteError = new RemoteError();
                remoteError.read(iprot_);
                throw remoteError;
              } else { 
                ProtocolUtil.skip(iprot_, _field.type);
              }
              break;
            default:
              ProtocolUtil.skip(iprot_, _field.type);
              break;
          }
          iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Has the same shape as queryImageView, but field 1 is an i64 type id from _META[1] rather
     * than an enum value. cursor and size take fields 2 and 3 as i64 and i32.
     */
    @Override
    public ImageViewPage queryImageViewByType(Long imageViewType, Long cursor, Integer size) throws RemoteError, ProtocolException {
      sendBegin("queryImageViewByType");
      if (imageViewType != null) {
        oprot_.writeFieldBegin(_META[1][0]);
        oprot_.writeI64(imageViewType);
        oprot_.writeFieldEnd();
      }
      if (cursor != null) {
        oprot_.writeFieldBegin(_META[1][1]);
        oprot_.writeI64(cursor);
        oprot_.writeFieldEnd();
      }
      if (size != null) {
        oprot_.writeFieldBegin(_META[1][2]);
        oprot_.writeI32(size);
        oprot_.writeFieldEnd();
      }

      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();

      while (true) {
          FieldMeta _field = iprot_.readFieldBegin();
          if (_field.type == 0) {
            break;
          }
          switch (_field.id) {
            case 0:
              if (_field.type == 12) {
                ImageViewPage _result;
                {
                  _result = new ImageViewPage();
                  _result.read(iprot_);
                }
                return _result;
              } else { 
                ProtocolUtil.skip(iprot_, _field.type);
              }
              break;
            case 1:
              if (_field.type == 12) {
                RemoteError remoteError = new RemoteError();
                remoteError.read(iprot_);
                throw remoteError;
              } else { 
                ProtocolUtil.skip(iprot_, _field.type);
              }
              break;
            default:
              ProtocolUtil.skip(iprot_, _field.type);
              break;
          }
          iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * This reply loop has no field-1 branch: a RemoteError field falls to default and is skipped,
     * and without a field 0 the method returns null.
     */
    @Override
    public TImageView queryImageViewById(Long id) throws ProtocolException {
      sendBegin("queryImageViewById");
      if (id != null) {
        oprot_.writeFieldBegin(_META[2][0]);
        oprot_.writeI64(id);
        oprot_.writeFieldEnd();
      }

      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();

      while (true) {
          FieldMeta _field = iprot_.readFieldBegin();
          if (_field.type == 0) {
            break;
          }
          switch (_field.id) {
            case 0:
              if (_field.type == 12) {
                TImageView _result;
                {
                  _result = new TImageView();
                  _result.read(iprot_);
                }
                return _result;
              } else { 
                ProtocolUtil.skip(iprot_, _field.type);
              }
              break;
            default:
              ProtocolUtil.skip(iprot_, _field.type);
              break;
          }
          iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Takes no arguments, so the request holds only the stop marker. Reply field 0 is a list
     * decoded element by element into TImageViewType.
     */
    @Override
    public List<TImageViewType> getViewType() throws RemoteError, ProtocolException {
      sendBegin("getViewType");
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();

      while (true) {
          FieldMeta _field = iprot_.readFieldBegin();
          if (_field.type == 0) {
            break;
          }
          switch (_field.id) {
            case 0:
              if (_field.type == 15) {
                List<TImageViewType> _result;
                {
                  ListHeader listHeader = iprot_.readListBegin();
                  _result = new ArrayList<TImageViewType>(listHeader.size);
                  for (int i = 0; i < listHeader.size; ++i)
                  {
                    TImageViewType element;
                    element = new TImageViewType();
                    element.read(iprot_);
                    _result.add(element);
                  }
                  iprot_.readListEnd();
                }
                return _result;
              } else { 
                ProtocolUtil.skip(iprot_, _field.type);
              }
              break;
            case 1:
              if (_field.type == 12) {
                RemoteError remoteError = new RemoteError();
                remoteError.read(iprot_);
                throw remoteError;
              } else { 
                ProtocolUtil.skip(iprot_, _field.type);
              }
              break;
            default:
              ProtocolUtil.skip(iprot_, _field.type);
              break;
          }
          iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Has no value branch: a field 0 is skipped by default, and the call completes normally at the
     * stop marker unless field 1 carries a RemoteError.
     */
    @Override
    public void incrViewCount(Long imageViewId) throws RemoteError, ProtocolException {
      sendBegin("incrViewCount");
      if (imageViewId != null) {
        oprot_.writeFieldBegin(_META[6][0]);
        oprot_.writeI64(imageViewId);
        oprot_.writeFieldEnd();
      }

      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();

      while (true) {
          FieldMeta _field = iprot_.readFieldBegin();
          if (_field.type == 0) {
            break;
          }
          switch (_field.id) {
            case 1:
              if (_field.type == 12) {
                RemoteError remoteError = new RemoteError();
                remoteError.read(iprot_);
                throw remoteError;
              } else { 
                ProtocolUtil.skip(iprot_, _field.type);
              }
              break;
            default:
              ProtocolUtil.skip(iprot_, _field.type);
              break;
          }
          iprot_.readFieldEnd();
      }
      receiveEnd();
      
    }

    /**
     * account goes out as string field 1 (type 11, _META[9]). Reply field 0 must also have type 11
     * to be read with readString.
     */
    @Override
    public String getTipInfo(String account) throws RemoteError, ProtocolException {
      sendBegin("getTipInfo");
      if (account != null) {
        oprot_.writeFieldBegin(_META[9][0]);
        oprot_.writeString(account);
        oprot_.writeFieldEnd();
      }

      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();

      while (true) {
          FieldMeta _field = iprot_.readFieldBegin();
          if (_field.type == 0) {
            break;
          }
          switch (_field.id) {
            case 0:
              if (_field.type == 11) {
                String _result;
                {
                  _result = iprot_.readString();
                }
                return _result;
              } else { 
                ProtocolUtil.skip(iprot_, _field.type);
              }
              break;
            case 1:
              if (_field.type == 12) {
                RemoteError remoteError = new RemoteError();
                remoteError.read(iprot_);
                throw remoteError;
              } else { 
                ProtocolUtil.skip(iprot_, _field.type);
              }
              break;
            default:
              ProtocolUtil.skip(iprot_, _field.type);
              break;
          }
          iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Sends id as i64 field 1 from _META[7] and returns reply field 0 read as i64. The Long result
     * is null when the reply has no such field.
     */
    @Override
    public Long addFavorite(Long id) throws RemoteError, ProtocolException {
      sendBegin("addFavorite");
      if (id != null) {
        oprot_.writeFieldBegin(_META[7][0]);
        oprot_.writeI64(id);
        oprot_.writeFieldEnd();
      }

      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();

      while (true) {
          FieldMeta _field = iprot_.readFieldBegin();
          if (_field.type == 0) {
            break;
          }
          switch (_field.id) {
            case 0:
              if (_field.type == 10) {
                Long _result;
                {
                  _result = iprot_.readI64();
                }
                return _result;
              } else { 
                ProtocolUtil.skip(iprot_, _field.type);
              }
              break;
            case 1:
              if (_field.type == 12) {
                RemoteError remoteError = new RemoteError();
                remoteError.read(iprot_);
                throw remoteError;
              } else { 
                ProtocolUtil.skip(iprot_, _field.type);
              }
              break;
            default:
              ProtocolUtil.skip(iprot_, _field.type);
              break;
          }
          iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Mirrors addFavorite using _META[8]. Both rows hold the same descriptor, so the two requests
     * differ only in the method name given to sendBegin.
     */
    @Override
    public Long removeFavorite(Long id) throws RemoteError, ProtocolException {
      sendBegin("removeFavorite");
      if (id != null) {
        oprot_.writeFieldBegin(_META[8][0]);
        oprot_.writeI64(id);
        oprot_.writeFieldEnd();
      }

      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();

      while (true) {
          FieldMeta _field = iprot_.readFieldBegin();
          if (_field.type == 0) {
            break;
          }
          switch (_field.id) {
            case 0:
              if (_field.type == 10) {
                Long _result;
                {
                  _result = iprot_.readI64();
                }
                return _result;
              } else { 
                ProtocolUtil.skip(iprot_, _field.type);
              }
              break;
            case 1:
              if (_field.type == 12) {
                RemoteError remoteError = new RemoteError();
                remoteError.read(iprot_);
                throw remoteError;
              } else { 
                ProtocolUtil.skip(iprot_, _field.type);
              }
              break;
            default:
              ProtocolUtil.skip(iprot_, _field.type);
              break;
          }
          iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

    /**
     * Takes no arguments; reply field 0 is read as a string when its type is 11.
     */
    @Override
    public String getApprove() throws RemoteError, ProtocolException {
      sendBegin("getApprove");
      oprot_.writeFieldStop();
      sendEnd();
      receiveBegin();

      while (true) {
          FieldMeta _field = iprot_.readFieldBegin();
          if (_field.type == 0) {
            break;
          }
          switch (_field.id) {
            case 0:
              if (_field.type == 11) {
                String _result;
                {
                  _result = iprot_.readString();
                }
                return _result;
              } else { 
                ProtocolUtil.skip(iprot_, _field.type);
              }
              break;
            case 1:
              if (_field.type == 12) {
                RemoteError remoteError = new RemoteError();
                remoteError.read(iprot_);
                throw remoteError;
              } else { 
                ProtocolUtil.skip(iprot_, _field.type);
              }
              break;
            default:
              ProtocolUtil.skip(iprot_, _field.type);
              break;
          }
          iprot_.readFieldEnd();
      }
      receiveEnd();
      return null;
    }

  }

}
